/**
 * Stand-in for the JVM of a NetWare server: it starts hconfig with os.name set to NetWare. AWT's
 * fonts and java.lang.ProcessImpl read os.name once, so both are brought up first under the real
 * name; start it with -Dserver.name=NAME.
 */
import java.awt.Font;
import java.awt.Toolkit;

public class NetWare
{
	public static void main(String[] argv) throws ClassNotFoundException
	{
		Toolkit.getDefaultToolkit().getFontMetrics(new Font("Dialog", Font.PLAIN, 12));
		Class.forName("java.lang.ProcessImpl");
		System.setProperty("os.name", "NetWare");
		hconfig.main(argv);
	}
}
