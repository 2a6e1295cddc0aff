/**
 * Stand-in for the prerequisite installer's setup class, which on NetWare comes from sys:\iasp.jar
 * and is started by hconfig as "java setup". Here it only appends one line to setup.log in the
 * working directory.
 */
import java.io.FileWriter;
import java.io.IOException;

public class setup
{
	public static void main(String[] argv) throws IOException
	{
		FileWriter log = new FileWriter("setup.log", true);
		log.write("setup ran\n");
		log.close();
	}
}
