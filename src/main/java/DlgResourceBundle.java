/*
 * Supplies the English text for a setup wizard's dialogs as a ListResourceBundle: a fixed table of
 * key and string pairs that ResourceBundle.getBundle loads by class name and serves through
 * getString. The keys are the values held by the DlgResourceID constants, so a caller passes a
 * constant and receives the matching text. Several entries carry a {0} slot that getString returns
 * untouched, so the caller must fill it with a value before showing the text. Button labels,
 * file-chooser labels and error notices share the same table as the screen paragraphs.
 */
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively, which needs it public with a
 * no-argument constructor; the implicit default constructor serves. Looking up a key absent from
 * the table throws MissingResourceException rather than returning null.
 */
public class DlgResourceBundle extends ListResourceBundle
{
	/**
	 * Concatenated after a String operand, the char is appended as a character, not as its numeric
	 * code: "Instant ASP" + reg + " Configuration" yields the title with the mark right after ASP.
	 */
	private final static char reg = 0xAE; //® Symbol

	/**
	 * ListResourceBundle builds its lookup table from the pairs returned here; the array itself is
	 * handed back, not copied.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a key followed by its String value, and getString casts the value to String.
	 * Keys are case-sensitive and must equal the DlgResourceID constant values exactly, including
	 * the irregular ones "MSG5_PE" and "KEY_PRE_REC". Escapes matter in the text: in MSGN_P1,
	 * "\"\\\"" shows as a backslash inside quotes, and in MSGN_P2, COBRA\\SYS shows as COBRA\SYS.
	 * Keys must stay unique, since a repeated key leaves only one of its values reachable.
	 */
	private final static Object[][] contents =
	{
		{"TITLE", "Instant ASP" + reg + " Configuration"}

       ,{"INTRO_P1", "Welcome to the Instant ASP" + reg + " configuration "
			+ "Wizard on {0}. " + "These next few screens are designed to "
			+ "aid in configuring Instant ASP" + reg + " which has been "
			+ "installed on a NetWare server."}

       ,{"INTRO_P2", "This Wizard will attempt to modify three files: "
			+ "java.cfg, urlmap.properties, and obj.conf. An attempt "
			+ "will be made to locate these files in their default "
			+ "locations. If a file cannot be found a manual browse "
			+ "will be necessary."}

       ,{"INTRO_P3", "No changes will be made until the " +
			"Finish button at the end of the Wizard is clicked."}

       ,{"INTRO_P4", "NOTE: Before continuing make sure that this " +
			"workstation is logged into the server with admin rights."}

       ,{"MSGN_P1", "Before the Wizard can proceed the name of the NetWare "
			+ "server and the volume name where Instant ASP" + reg + " was "
			+ "installed is required. Please type the NetWare server name "
			+ "and volume name in the space below separated by a "
			+ "\"\\\" (backslash)."}

       ,{"MSGN_P2", "Example: If server name is COBRA and volume name is "
			+ "SYS type COBRA\\SYS"}

       ,{"MSG4_P1", "Now that the Wizard has the locations of the obj.conf, "
			+ "java.cfg, and urlmap.properties files, it is ready to proceed to "
			+ "the final step."}

       ,{"MSG4_P2", "The index.html file that is associated with Instant "
			+ "ASP" + reg + " is needed to complete the configuration. "
			+ "This file can be found in the root of the directory where "
			+ "Instant ASP" + reg + " was installed."}

       ,{"MSG4_P3", "Please browse for this file now."}

       ,{"B_BACK", "Back"}

       ,{"B_NEXT", " Next "}

       ,{"B_CANCEL", "Cancel"}

       ,{"B_BROWSE", "Browse"}

       ,{"B_FINISH", "Finish"}

       ,{"B_CLOSE", "Close"}

       ,{"MSG5_P1", "Congratulations! The configuration is complete."}

       ,{"MSG5_P2", "Before all the changes can take effect, they must be "
			+ "applied via the Enterprise server. The Enterprise server "
			+ "will warn that changes have been made and need to be applied. "
			+ "Simply click \"Apply\" and then click "
			+ "\"Save and Apply Changes\"."}

       ,{"MSG5_P3", "NOTE: The changes to the SERVELETCLASSPATH will not take "
			+ "effect until java is unloaded and loaded again from the "
			+ "server console. This is done by typing "
			+ "\"java -exit\" to unload and \"java\" to load it again."}

       ,{"MSG5_PE", "There was a problem writing to disk. Please make sure that "
			+ "java.cfg, urlmap.properties, and obj.conf exist "
			+ "and are writeable."}

       ,{"MSG5_PE2", "NOTE: The SERVELETCLASSPTAH could not be set. Please "
			+ "unload and load java before using Instant ASP" + reg + ". "
			+ "This is done by typing \"java -exit\" to unload and \"java\" "
			+ "to load it again at the server console."}

       ,{"GET_CFG", "Get java.cfg"}

       ,{"GET_PROP", "Get urlmap.properties"}

       ,{"GET_CONF", "Get obj.conf"}

       ,{"GET_INDEX", "Get index.html"}

       ,{"SCREEN_ERR", "Screen out of range: "}

       ,{"MSG1_P1", "First, changes to the SERVELETCLASSPATH need to be made. "
			+ "The java.cfg file contains the settings for "
			+ "the SERVLETCLASSPATH. It was found in {0}. "
			+ "If this correct go to the next screen, otherwise "
			+ "browse for the file manually."}

       ,{"MSG1_PE", "First, changes to the SERVELETCLASSPATH need to be made. "
			+ "The java.cfg file contains the settings for "
			+ "the SERVLETCLASSPATH. The Wizard tried to find "
			+ "the file in its usual location of {0} "
			+ "but was unsuccessful. "
			+ "Please browse for the java.cfg file below."}

       ,{"MSG2_P1", "Next, changes need to be made to the urlmap.properties "
			+ "file. These changes will associate *.asp files "
			+ "that appear in URL addresses, for the NetWare server, "
			+ "with Instant ASP" + reg + ". The Wizard found "
			+ "the urlmap.properties file at {0}. If this is "
			+ "correct go to the next screen, otherwise browse "
			+ "for the file below."}

	   ,{"MSG2_PE", "Next, changes need to be made to the urlmap.properties "
			+ "file. These changes will associate *.asp files "
			+ "that appear URL addresses, for the NetWare server, "
			+ "with Instant ASP" + reg + ". The Wizard was "
			+ "unable to find the urlmap.properties file at "
			+ "its usual location of {0}. "
			+ "Please browse for the urlmap.properties file below."}

	   ,{"MSG3_P1", "Now, the Wizard needs to add styles to the Enterprise "
			+ "Server. To do this, modifications need to be made to "
			+ "the obj.conf file. This file was found in {0}. If this is "
			+ "correct go to the next screen, otherwise browse for the "
			+ "file below."}

	   ,{"MSG3_P2", "Note: If the Enterprise server is running it will "
			+ "need to be restarted before the changes will take effect."}

	   ,{"MSG3_PE1", "Now, the Wizard needs to add styles to the Enterprise "
			+ "Server. To do this, modifications need to be made to "
			+ "the obj.conf file. The file was not found in its "
			+ "usual location of {0}. Please browse for the file below."}

	   ,{"MSG3_PE2", "Note: If the Enterprise server is running it will "
			+ "need to be restarted before the changes will take effect."}

	   ,{"WANT_TO_EXIT", "Are you sure you want to exit?"}

	   ,{"KEY_PRE_REC", "Pre-Requisite"}
	   ,{"INSTALL_HALCYON", "Halcyon must be installed before continuing. Install it now?"}
	   ,{"PLEASE_WAIT", "Please Wait"}
	   ,{"STARTING_HALCYON", "Starting Halcyon Installer..."}
	   ,{"IO_EXCEPTION", "Received IO execption. Install cannot continue."}
	   ,{"INTERRUPT_EXCEPTION", "Received interrupted execption. Install cannot continue."}
	   ,{"NEED_HALCYON", "Need Halcyon Installed"}
	   ,{"IF_HALCYON_NOT_INSTALLED", "If Halcyon is not installed the wizard will not be able to complete."}
	   ,{"EXIT_WIZARD", "Exit Wizard"}
	   ,{"EXCEPTION", "Exception"}
	};
}
