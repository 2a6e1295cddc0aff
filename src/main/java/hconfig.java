import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Properties;

/**
 * A single frame acting as a multi-screen wizard. One text area, one field and the browse, back,
 * next and cancel buttons are reconfigured by GotoScreen for each screen, and the collected paths
 * are written out by WriteConfig.
 */
class hconfig extends Frame implements ActionListener, TextListener
{
	// GUI components
	Button back, next, cancel;
	Button dlgOK, browse;
	TextField field;
	TextArea area;
	Panel text, buttons, bottom;

	// text used to direct user through the wizard 
	String intro, msgN, msg1, msg2, msg3, msg4, msg5;

	// handles to determine location and search parameters to pass to the 
	// load and save file dialog boxes
	String lastDir, javacfgD, urlmapD, objconfD, objconf, objconfBak;
	String javacfg, urlmap, iaspDir, iaspFile, serverName, volName;

	// handles to the OS, and what screen the wizard should display next
	String osName;
	/**
	 * curScreen selects the card: 0 intro, 1 network path (not on NetWare), 2 java.cfg, 3
	 * urlmap.properties, 4 obj.conf, 5 the IASP directory with Finish, and 6 the result.
	 */
	int osType, curScreen;
	final static int FIRST_SCREEN = 0;
	final static int LAST_SCREEN = 7;
	final static int NETWARE = 0;
	final static int OTHER = 1;

	final static char reg = 174;

	/****************************************************************
	* void main(String argv[])
	*    Construct the hconfig frame and pack (align) the components.
	*    Show the the frame. The frame will handle all following 
	*    events.
	*
	* arguments
	*    argv
	*
	* local variables
	*    window
	*
	* return value - void
	****************************************************************/
	public static void main(String[] argv)
	{
		hconfig window = new hconfig();

		window.pack();
		window.show();
	}

	/****************************************************************
	* hconfig()
	*    Construct the hconfig cards. The function sets the title, 
	*    determines the first screen to display, construct the card,
	*    and offers to start the setup program.
	*
	* arguments
	*     -none
	* local variables
	*    lastd, javacfg, urlmap, objconf, iaspDir, iaspFile
	*      volname, serverName - The directories and filename to be written to.
	*    cuscreen  - The current screen tracks where the user is in the display for 
	*      various logic. The initial setting is FIRST_SCREEN.
	*    p        - The system properties of the local machine
	*
	* return value - void
	****************************************************************/
	public hconfig()
	{
		// set handles to reference points
		lastDir = null;
		javacfgD = null;
		urlmapD = null;
		objconfD = null;
		objconf = null;
		iaspDir = null;
		iaspFile = null;
		volName = null;
		serverName = null;

		curScreen = FIRST_SCREEN;

		// retrieve the OS information and determine the desired 
		// configuration based on OS environment
		Properties p = System.getProperties();

		// The check is a case-insensitive comparison of the first seven characters of os.name with
		// "NETWARE". Only a match sets osType to NETWARE and fixes the volume to "SYS".
		osName = p.getProperty("os.name");
		if((osName.charAt(0)!='N' && osName.charAt(0)!='n') ||
			(osName.charAt(1)!='E' && osName.charAt(1)!='e') ||
			(osName.charAt(2)!='T' && osName.charAt(2)!='t') ||
			(osName.charAt(3)!='W' && osName.charAt(3)!='w') ||
			(osName.charAt(4)!='A' && osName.charAt(4)!='a') ||
			(osName.charAt(5)!='R' && osName.charAt(5)!='r') ||
			(osName.charAt(6)!='E' && osName.charAt(6)!='e'))
			osType = OTHER;
		else
		{
			osType = NETWARE; 
			serverName = p.getProperty("server.name");
			volName = "SYS";
		}

		// set the title of the dialog box
		setTitle(dlg.getString("TITLE"));

		// format the introductory paragraph to the wizard using the 
		// operating system information and the get paragraph function
		// to append it to the first card
		Object [] arguments = new Object[1];

		arguments[0] = osName;

		intro = getParagraph(MessageFormat.format(dlg.getString("INTRO_P1"), arguments));
		intro += getParagraph(dlg.getString("INTRO_P2"));
		intro += getParagraph(dlg.getString("INTRO_P3"));

		if(osType == OTHER)  
			intro += getParagraph(dlg.getString("INTRO_P4"));

		// format all the paragraphs for the wizard
		msgN = getParagraph(dlg.getString("MSGN_P1"));
		msgN += getParagraph(dlg.getString("MSGN_P2"));

		msg4 = getParagraph(dlg.getString("MSG4_P1"));
		msg4 += getParagraph(dlg.getString("MSG4_P2"));
		msg4 += getParagraph(dlg.getString("MSG4_P3"));

		// create default buttons and place into panel: back, next, cancel
		// set visibility and enabled components
		buttons = new Panel(new FlowLayout(FlowLayout.CENTER, 10, 1));
		back = new Button(dlg.getString("B_BACK"));
		back.setEnabled(false);
		back.setVisible(false);
		back.addActionListener(this);

		next = new Button(dlg.getString("B_NEXT"));
		next.setEnabled(true);
		next.addActionListener(this);

		cancel = new Button(dlg.getString("B_CANCEL"));
		cancel.addActionListener(this);

		buttons.add(back);
		buttons.add(next);
		buttons.add(cancel);

		// create default text box components. create the filed 
		// non-editable and invisible
		text = new Panel(new FlowLayout(FlowLayout.LEFT, 1, 1));
		text.setBackground(Color.lightGray);

		field = new TextField(50);
		field.setEditable(false);
		field.setVisible(false);
		field.addTextListener(this);
		field.addActionListener(this);

		browse = new Button(dlg.getString("B_BROWSE"));
		browse.addActionListener(this);
		browse.setVisible(false);

		text.add(browse);
		text.add(field);

		// add the components to the screen
		bottom = new Panel(new BorderLayout());
		bottom.setBackground(Color.lightGray);
		bottom.add(text, BorderLayout.NORTH);
		bottom.add(buttons, BorderLayout.SOUTH);
		area = new TextArea(intro, 20, 60);
		area.setBackground(Color.lightGray);
		area.setEditable(false);

		add(bottom, BorderLayout.SOUTH);
		add(area, BorderLayout.CENTER);

		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					MsgBox close = new MsgBox(null, MsgBox.YES_NO, dlg.getString("EXIT_WIZARD"),
						dlg.getString("WANT_TO_EXIT"));
					if(close.Show())
						System.exit(0);
				}
			});

		// add sys:\iasp.jar to the classpath and run the setup program,
		// showing a wait box while it starts
		{
			// This runs inside the constructor, before main calls pack and show, so the wizard
			// appears only after this prompt. If setup is started, the wizard also waits until
			// that process exits.
			MsgBox runHalcyon = new MsgBox(this, MsgBox.YES_NO,
				dlg.getString("KEY_PRE_REC"), dlg.getString("INSTALL_HALCYON"));
			if(runHalcyon.Show()) 
			{
				//Get runtime for process
				Runtime run = Runtime.getRuntime();
				try
				{
					ShowBox pleaseWait = new ShowBox(this, false,
						dlg.getString("PLEASE_WAIT"), dlg.getString("STARTING_HALCYON"));
					// set the cursor to a pulsing icon if available
					pleaseWait.SetCursor(Frame.WAIT_CURSOR);

					run.exec("envset classpath=$classpath;sys:\\iasp.jar");
					//execute the setup program
					Process proc =run.exec("java setup");
					// give the setup program time to come up before the 
					// wait box is removed
					Thread.sleep(4500);
					//remove the dialog allowing the setup program to be displayed
					pleaseWait.Remove();

					//instruct current thread (main thread) to wait on the setup process
					proc.waitFor();  
				}
				catch(IOException e)
				{
					MsgBox ioException = new MsgBox(this, MsgBox.OK, 
						dlg.getString("EXCEPTION"), dlg.getString("IO_EXCEPTION"));
					ioException.Show();
					// The exit code tells the failures apart: -1 for an I/O failure starting the
					// processes, -2 for an interrupted wait.
					System.exit(-1);
				}
				catch(InterruptedException e)
				{
					MsgBox interruptException = new MsgBox(this, MsgBox.OK, 
						dlg.getString("EXCEPTION"), dlg.getString("INTERRUPT_EXCEPTION"));
					interruptException.Show();
					System.exit(-2);
				}
			}
			else
			{
				MsgBox playNice = new MsgBox(this, MsgBox.OK, 
					dlg.getString("NEED_HALCYON"), dlg.getString("IF_HALCYON_NOT_INSTALLED"));
				playNice.Show();
			}
		}

		// call getPreferredSize() on the hconfig frame (current object) and 
		// center on the screen
		Dimension dimc = getPreferredSize();
		Dimension dims = getToolkit().getScreenSize();
		Point pc = GetCenter(dims, dimc);

		setLocation(pc);
	}

	/****************************************************************
	* void textValueChanged(TextEvent e)
	*   track the text in the file input wizard. enables the 
	*   'next' button if text is input. Disables the button if 
	*   no text is input.
	*
	* arguments 
	*   e - the TextEvent
	*
	* return value - void
	****************************************************************/
	public void textValueChanged(TextEvent e)
	{
		// check to see if the action was on the filed
		if(e.getSource() == field)
			// determine if there is text in the filed
			if(field.getText().length() > 0)
				next.setEnabled(true);
		else
			next.setEnabled(false);
	}

	/****************************************************************
	* void actionperformed(ActionEvent e)
	*    handles button clicks events
	*
	* arguments
	*    e - the ActionEvent occured
	*
	* return value - void
	****************************************************************/
	public void actionPerformed(ActionEvent e)
	{
		// check to see if the action event occurred on the cancel button
		if(e.getSource() == cancel)
			if(cancel.getLabel().equals(dlg.getString("B_CLOSE")))
				System.exit(0);
		else
		{
			MsgBox exitNow = new MsgBox(this, MsgBox.YES_NO, dlg.getString("EXIT_WIZARD"), 
				dlg.getString("WANT_TO_EXIT"));
			if(exitNow.Show())	System.exit(0);
		}

		// check to see if the event occured on the back button
		else if(e.getSource() == back)
			GotoScreen("back");

		// check to see if the event occurred on the next button
		else if(e.getSource() == next)
		{
			// set the cursor on for all the screen areas
			setCursor(new Cursor(Frame.WAIT_CURSOR));
			area.setCursor(new Cursor(Frame.WAIT_CURSOR));
			field.setCursor(new Cursor(Frame.WAIT_CURSOR));

			// if the button displays 'next' the process goes to the next 
			// screen area. otherwise it called the WriteConfig function and 
			// the process is complete
			if(next.getLabel().equals(dlg.getString("B_NEXT")))
				GotoScreen("next");
			else
			{
				if(next.isEnabled())
				{
					// msg5 is built before WriteConfig because WriteConfig appends further
					// paragraphs to it. On IOException, msg5 is replaced and the result screen
					// shows that text.
					msg5 = getParagraph(dlg.getString("MSG5_P1"));
					msg5 += getParagraph(dlg.getString("MSG5_P2"));

					try{WriteConfig();}

					catch(IOException e1)
					{
						msg5 = getParagraph(dlg.getString("MSG5_PE"));
					}

					GotoScreen("next");
				}
			}
			area.setCursor(new Cursor(Frame.DEFAULT_CURSOR));
			setCursor(new Cursor(Frame.DEFAULT_CURSOR));
			field.setCursor(new Cursor(Frame.DEFAULT_CURSOR));
		}               

		// check to see if the button pushed was the 'browse' button
		else if(e.getSource() == browse)
		{
			// declare an new filedialog handle for the save as directory
			// window
			FileDialog fdialog = null;

			// use the switch statement to determine what screen the browse 
			// button was pushed from.
			switch (curScreen)
			{
				// handle java.cfg
				case 2 : 
				fdialog = new FileDialog(this, dlg.getString("GET_CFG"));

				// use handle to lastDir
				if(lastDir != null)
					fdialog.setDirectory(lastDir);

				// bring up the file dialog
				fdialog.show();

				// if no dir is returned do nothing 
				String testNull = fdialog.getDirectory();
				// Nothing changes when the dialog returns no directory, so the previous path and
				// field text stay.
				if(testNull == null)
					break;

				// otherwise assign the directory handles to reflect the file 
				// produced in the dialog. If the file is already loaded, 
				// do nothing
				javacfgD = testNull;

				javacfg = javacfgD + fdialog.getFile();
				if(!javacfg.equals("nullnull"))
				{
					field.setText(javacfg);
					lastDir = javacfgD;
					next.setEnabled(true);
				}
				break;

				// handle urlmap.properties
				case 3 : 
				fdialog = new FileDialog(this, dlg.getString("GET_PROP"));

				// use handle to lastDir
				if(lastDir != null)
					fdialog.setDirectory(lastDir);

				// bring up the file dialog show window
				fdialog.show();

				// if no dir is returned do nothing 
				testNull = fdialog.getDirectory();
				if(testNull == null)
					break;

				// otherwise assign the directory handles to reflect the file 
				// produced in the dialog. If the file is already loaded, 
				// do nothing
				urlmapD = testNull;

				urlmap = urlmapD + fdialog.getFile();
				if(!urlmap.equals("nullnull"))
				{
					field.setText(urlmap);
					next.setEnabled(true);
					lastDir = urlmapD;
				}
				break;

				// handle obj.conf
				case 4 : 
				fdialog = new FileDialog(this, dlg.getString("GET_CONF"));

				// use handle to lastDir
				if(lastDir != null)
					fdialog.setDirectory(lastDir);

				// bring up the file dialog show window
				fdialog.show();

				// if no dir is returned do nothing 
				testNull = fdialog.getDirectory();
				if(testNull == null)
					break;

				// otherwise assign the directory handles to reflect the file 
				// produced in the dialog. If the file is already loaded, 
				// do nothing
				objconfD = testNull;

				objconf = objconfD + fdialog.getFile();
				if(!objconf.equals("nullnull"))
				{
					field.setText(objconf);
					next.setEnabled(true);
					lastDir = objconfD;
				}
				break;

				// handle IASP/index.html
				case 5 : 
				fdialog = new FileDialog(this, dlg.getString("GET_INDEX"));

				// use handle to lastDir
				if(lastDir != null)
					fdialog.setDirectory(lastDir);

				// bring up the file dialog show window
				fdialog.show();

				// if no dir is returned do nothing 
				testNull = fdialog.getDirectory();
				if(testNull == null)
					break;

				// otherwise assign the directory handles to reflect the file 
				// produced in the dialog. If the file is already loaded, 
				// do nothing
				iaspDir = testNull;
				iaspFile = fdialog.getFile();

				if(!iaspFile.equals("null"))
				{
					// convert mapped drive directories like X:\dir to SYS:\dir
					if(osType != NETWARE)
					{
						// Rewrites a mapped-drive directory to the volume entered on screen 1,
						// e.g. with volName "VOL1", "X:\iasp\" becomes "VOL1:\iasp\". Only the
						// part before the first colon is replaced.
						for(int i=0; i<iaspDir.length(); i++)
						{
							if(iaspDir.charAt(i) == ':')
							{
								iaspDir = iaspDir.substring(i);
								iaspDir = volName + iaspDir;
								break;
							}
						}	
					}
					if(iaspDir != null)
						field.setText(iaspDir + iaspFile);
					else
						field.setText("");

					next.setEnabled(true);
					lastDir = iaspDir;
				}
				break;
			}
		}
		// Enter counts only in the server\volume field; on the file screens the field is read-only
		// and Next must wait for a path
		else if(e.getSource() == field && field.isEditable())
			next.setEnabled(true);
	}

	/****************************************************************
	* void GotoScreen(String direction)
	*     manages movement between cards.
	*
	* arguments
	*    direction
	*
	* local variables
	*    tcurscreen - the tentative screen to put up next
	*    skip       - determines if a screen should be shown:
	*                 java.cfg	
	*                 urlmap.properties 
	*                 obj.conf
	*
	* return value - void
	****************************************************************/
	public void GotoScreen(String direction)
	{
		// set temporary variables for current screen and skip screen
		int tcurScreen = curScreen;
		// skip stays true only when moving forward. Screens 2 to 4 then call GotoScreen("next")
		// recursively once their file exists. Going back never skips, so the user can still reach
		// a screen whose file was found.
		boolean skip = true;

		Object [] arguments = new Object[1];

		// check to see if the screen was flagged as back 
		if(direction.equals("back"))
			skip = false;

		/*****************************************************************
		If back or next screen is tagged, the screen view is going backward 
		or forward.
		******************************************************************/
		if(direction.equals("back"))
		{
			tcurScreen--;
			if(osType==NETWARE && curScreen==2)
				tcurScreen--;
		}
		else if(direction.equals("next"))
		{
			// On NetWare, forward from screen 0 jumps straight to screen 2, because the server and
			// volume are already known and screen 1 is never shown. Back from screen 2 mirrors
			// this.
			tcurScreen++;
			if(osType==NETWARE && curScreen==0)
				tcurScreen++;
			else if(osType!=NETWARE && curScreen==1)
			{
				// split the network path "\\server\volume" into its parts
				String sTemp = field.getText();

				int i;
				// Splits a path such as "\\srv\vol1\dir" into serverName "srv" and volName "vol1".
				// Leading slashes of either kind are skipped, but only a backslash ends the server
				// name. If none follows, serverName and volName keep their previous values, and with
				// no volume yet the wizard stays on this screen.
				for(i=0; i<sTemp.length(); i++)
					if(sTemp.charAt(i)!='\\' && sTemp.charAt(i)!='/')
						break;

				for(int j=i; j<sTemp.length(); j++)
				{
					if(sTemp.charAt(j)=='\\')
					{
						serverName = sTemp.substring(i, j);
						volName = sTemp.substring(j+1);
						break;
					}
				}

				if(volName == null)
					return;

				// Cuts the volume at the first \, / or :, so "vol1\dir" and "vol1:" both become
				// "vol1".
				for(i=0; i<volName.length(); i++)
				{
					if(volName.charAt(i)=='\\' || volName.charAt(i)=='/' ||
						volName.charAt(i)==':')
					{
						volName = volName.substring(0, i);
						break;
					}
				}
			}
		}
		else return;

		// Screens outside FIRST_SCREEN to LAST_SCREEN are ignored, and curScreen is left unchanged.
		if(tcurScreen>LAST_SCREEN || tcurScreen<FIRST_SCREEN) return;

		else curScreen = tcurScreen;

		// use the switch statement to map the screen accordingly
		switch (curScreen)
		{
			// if the screen is handling the introduction to the wizard
			case 0 : 
			area.setForeground(Color.black);
			String areaText = area.getText();

			area.replaceRange(intro, 0, areaText.length());
			field.setVisible(false);
			back.setVisible(false);
			next.setEnabled(true);
			browse.setVisible(false);
			break;

			// if the screen is handling the input of a network path
			case 1 : 
			area.setForeground(Color.black);
			areaText = area.getText();

			area.replaceRange(msgN, 0, areaText.length());
			field.setVisible(true);
			field.setEditable(true);
			back.setVisible(true);
			back.setEnabled(true);
			browse.setVisible(false);

			// display the network path if server and volume are known,
			// otherwise clear the field
			if(volName!=null && serverName!=null)
			{
				next.setEnabled(true);
				field.setText(serverName + "\\" + volName);
			}
			else
			{
				next.setEnabled(false);
				field.setText("");
			}
			invalidate();
			validate();
			repaint();
			break;

			// if the screen is working with the java.cfg,
			// if java.cfg is not known, assume the default install value
			// if the file was found while moving forward, omit this screen 
			// from the flow and go to the next screen
			case 2 : 
			// The default path depends on osType. A UNC form "\\server\volume\etc\java.cfg" is
			// used when not on NetWare, and "volume:\etc\java.cfg" on NetWare.
			if(javacfg == null)
				if(osType==OTHER)
					javacfg = "\\\\" + serverName + "\\" + volName + "\\etc\\java.cfg";
				else
					javacfg = volName + ":\\etc\\java.cfg";

			arguments[0] = javacfg;

			msg1 = getParagraph(MessageFormat.format(dlg.getString("MSG1_P1"), arguments));

			area.setForeground(Color.black);
			// The stream only probes whether the file can be opened, and is closed at once. If
			// opening fails the guessed path is cleared, the text turns red and the screen is forced
			// to show so the user can browse for the file.
			try
			{FileInputStream in1 = new FileInputStream(javacfg); in1.close();}
			catch (IOException e)
			{
				msg1 = getParagraph(MessageFormat.format(dlg.getString("MSG1_PE"), arguments));
				javacfg = null;
				area.setForeground(Color.red);
				skip = false;
			}

			if(skip)
			{
				GotoScreen("next");
				break;
			}
			field.setEditable(false);
			field.setVisible(true);
			back.setVisible(true);
			back.setEnabled(true);
			browse.setVisible(true);

			if(javacfg != null)
			{
				field.setText(javacfg);
				next.setEnabled(true);
			}
			else
			{
				field.setText("");
				next.setEnabled(false);
			}
			areaText = area.getText();
			area.replaceRange(msg1, 0, areaText.length());
			invalidate();
			validate();
			repaint();
			break;

			// if the screen is working with the urlmap.properties
			// if the urlmap.properties is not known, assume the default install value
			// if the file was found while moving forward, omit this screen 
			// from the flow and go to the next screen
			case 3 : 
			if(urlmap == null)
			{               
				if(osType==OTHER)
					urlmap = "\\\\" + serverName + "\\" + volName + 
						"\\java\\servlets\\urlmap.properties";
				else
					urlmap = volName + ":\\java\\servlets\\urlmap.properties";
			}

			arguments[0] = urlmap;

			msg2 = getParagraph(MessageFormat.format(dlg.getString("MSG2_P1"), arguments));

			area.setForeground(Color.black);
			try
			{FileInputStream in1 = new FileInputStream(urlmap); in1.close();}
			catch (IOException e)
			{
				msg2 = getParagraph(MessageFormat.format(dlg.getString("MSG2_PE"), arguments));
				urlmap = null;
				area.setForeground(Color.red);
				skip = false;
			}

			if(skip)
			{
				GotoScreen("next");
				break;
			}
			field.setEditable(false);
			field.setVisible(true);
			back.setVisible(true);
			back.setEnabled(true);
			browse.setVisible(true);

			if(urlmap != null)
			{
				next.setEnabled(true);
				field.setText(urlmap);
			}
			else
			{
				next.setEnabled(false);
				field.setText("");
			}
			areaText = area.getText();
			area.replaceRange(msg2, 0, areaText.length());
			invalidate();
			validate();
			break;

			// if the obj.conf file is not known, guess the default install value
			case 4 : 
			if(objconf == null)
			{
				if(osType==OTHER)
					objconf = "\\\\" + serverName + 
						"\\" + volName + "\\novonyx\\suitespot\\https-" +
						serverName + "\\config\\obj.conf";
				else
					objconf = volName + ":\\novonyx\\suitespot\\https-" + 
						serverName + "\\config\\obj.conf";
			}

			arguments[0] = objconf;

			msg3 = getParagraph(MessageFormat.format(dlg.getString("MSG3_P1"), arguments));
			msg3 += getParagraph(dlg.getString("MSG3_P2"));

			area.setForeground(Color.black);
			try
			{FileInputStream in1 = new FileInputStream(objconf); in1.close();}
			catch (IOException e)
			{
				msg3 = getParagraph(MessageFormat.format(dlg.getString("MSG3_PE1"), arguments));
				msg3 += getParagraph(dlg.getString("MSG3_PE2"));
				objconf = null;
				area.setForeground(Color.red);
				skip = false;
			}

			// if the file was found while moving forward, omit this screen 
			// from the flow and go to the next screen
			if(skip)
			{
				GotoScreen("next");
				break;
			}
			field.setEditable(false);
			field.setVisible(true);
			back.setVisible(true);
			back.setEnabled(true);
			browse.setVisible(true);
			// Resets the label because coming back from screen 5 would otherwise leave "Finish" on
			// the button, and actionPerformed would then write the configuration.
			next.setLabel(dlg.getString("B_NEXT"));

			if(objconf != null)
			{
				next.setEnabled(true);
				field.setText(objconf);
			}
			else
			{
				next.setEnabled(false);
				field.setText("");
			}
			areaText = area.getText();
			area.replaceRange(msg3, 0, areaText.length());
			invalidate();
			validate();
			break;

			// if the screen put up is the last card for the wizard 
			case 5 : 
			// From here on the next button's label is no longer B_NEXT, so actionPerformed calls
			// WriteConfig instead of advancing.
			next.setLabel(dlg.getString("B_FINISH"));

			if(iaspDir != null)
			{
				next.setEnabled(true);
				field.setText(iaspDir + iaspFile);
			}
			else
			{
				next.setEnabled(false);
				field.setText("");
			}
			browse.setEnabled(true);
			browse.setVisible(true);
			area.setForeground(Color.black);
			areaText = area.getText();

			area.replaceRange(msg4, 0, areaText.length());
			field.setEditable(false);
			field.setVisible(true);
			back.setEnabled(true);
			back.setVisible(true);
			invalidate();
			validate();
			break;

			// the final screen showing the result of writing the 
			// configuration; only the 'close' button remains
			case 6 : 
			areaText = area.getText();
			area.replaceRange(msg5, 0, areaText.length());
			area.setForeground(Color.red);
			back.setVisible(false);
			next.setVisible(false);
			browse.setVisible(false);
			field.setVisible(false);
			// With the label set to B_CLOSE, the cancel button exits without the confirmation box.
			cancel.setLabel(dlg.getString("B_CLOSE"));
			invalidate();
			validate();
			break;
		}
	}

	/****************************************************************
	* void WriteConfig()
	*    This function takes the path and filenames and writes appropriate 
	*    configuration scripts to the hard drive.
	*
	* local arguments
	*    fosJava, fosUrlmap, pwJava, pwUrlmap, frObjconf, brObjconf,
	*      fosObjconf, pwObjconf, data, temp
	*      run  -   used to execute external envset commands
	*
	* return value - void
	****************************************************************/
	public void WriteConfig() throws IOException
	{
		// Both files are opened in append mode, so running the wizard again adds the same lines a
		// second time. They are opened before obj.conf is read, so a missing java.cfg or urlmap
		// aborts before obj.conf is touched.
		FileOutputStream fosJava = new FileOutputStream(javacfg, true);
		FileOutputStream fosUrlmap = new FileOutputStream(urlmap, true);

		PrintWriter pwJava = new PrintWriter(fosJava);
		PrintWriter pwUrlmap = new PrintWriter(fosUrlmap);

		FileReader frObjconf = new FileReader(objconf);
		BufferedReader brObjconf = new BufferedReader(frObjconf);

		String[] data = new String[500];
		String temp = null;

		// port the path to the runtime library
		pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;\\java\\lib\\classes.zip");

		// append the servlet classpath entries to java.cfg; on a NetWare 
		// platform also set them in the running environment
		if(osType == NETWARE)
		{
			// place the Instant ASP classes in the servlet zip script
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\classes");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasplib.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\buttons.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\jsdk.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\rjax.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_image.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_sock.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_mail.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\ejbcorba.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_chart.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\activation.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_pop3.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_exec.jar");

			try
			{
				Runtime run = Runtime.getRuntime();
				// place the Instant ASP classes in the servlet zip script
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\classes");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasplib.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\buttons.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\jsdk.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\rjax.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_image.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_sock.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_mail.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\ejbcorba.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_chart.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\activation.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_pop3.jar");
				run.exec("envset SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_exec.jar");
			}

			catch(IOException e)
			{ msg5 +=  getParagraph(dlg.getString("MSG5_PE2")); }
		}

		else
		{
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir+ "lib\\classes");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasplib.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\buttons.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\jsdk.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\rjax.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_image.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_sock.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_mail.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\ejbcorba.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_chart.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\activation.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_pop3.jar");
			pwJava.println("SERVLETCLASSPATH=$SERVLETCLASSPATH;" + iaspDir + "lib\\iasp_exec.jar");

			msg5 +=  getParagraph(dlg.getString("MSG5_P3"));
		}
		pwJava.flush();
		pwJava.close();


		// write the servlet gateway script in the urlmap.properties file
		pwUrlmap.println("# Instant ASP");
		pwUrlmap.println("*.ASP=jhost.jaspservlet.jaspServlet");
		pwUrlmap.println("*.asp=jhost.jaspservlet.jaspServlet");
		pwUrlmap.flush();
		pwUrlmap.close();

		// add the nametrans script to the objconf file
		temp = brObjconf.readLine();

		// After the loop, i is the count of filled entries in data, including the two NameTrans
		// lines added after each line that equals the default object tag exactly (case and
		// whitespace included). data doubles whenever fewer than three entries are left, so a line
		// and the two added after it always fit.
		int i = 0;
		for(; temp!=null; i++)
		{
			if(data.length - i < 3)
				data = Arrays.copyOf(data, data.length * 2);
			data[i] = temp;
			if(temp.equals( "<Object name=\"default\">"))
			{
				i++;
				data[i] = "NameTrans fn=\"assign-name\"" +
					" name=\"Novell Servlet Gateway\" from=\"/*.asp\"";

				i++;
				data[i] = "NameTrans fn=\"assign-name\"" +
					" name=\"Novell Servlet Gateway\" from=\"/*.ASP\"";
			}

			temp = brObjconf.readLine();
		}

		// close the objconf object and write the data to it
		brObjconf.close();  
		// Opening with append false truncates obj.conf, so the whole file must already be in data
		// and the reader closed before this line.
		FileOutputStream fosObjconf = new FileOutputStream(objconf, false);
		PrintWriter pwObjconf = new PrintWriter(fosObjconf);

		for(int j=0; j<i; j++)
			pwObjconf.println(data[j]);

		pwObjconf.flush();
		pwObjconf.close();

		// always take a backup of the obj.conf file on output and put 
		// it in a separate directory: the path up to the "\config" 
		// component is kept and "Conf_bk\OBJ.CONF" is appended
		objconfBak = new String(objconf);
		// Each "if(...);" below is an empty statement, so a mismatching character just moves on to
		// the next k. Only the final else runs, when "\config" matches case-insensitively, and the
		// break after it means only the first match is used. If no "\config" component exists, no
		// backup is written.
		for(int k=0; k<objconfBak.length(); k++)

			if(objconfBak.charAt(k)!='\\');
		else if(objconfBak.charAt(k+1)!='C' && objconfBak.charAt(k+1)!='c');
		else if(objconfBak.charAt(k+2)!='O' && objconfBak.charAt(k+2)!='o');
		else if(objconfBak.charAt(k+3)!='N' && objconfBak.charAt(k+3)!='n');
		else if(objconfBak.charAt(k+4)!='F' && objconfBak.charAt(k+4)!='f');
		else if(objconfBak.charAt(k+5)!='I' && objconfBak.charAt(k+5)!='i');
		else if(objconfBak.charAt(k+6)!='G' && objconfBak.charAt(k+6)!='g');
		else
		{
			// Stepping past the backslash keeps it in the prefix. For example,
			// "SYS:\novonyx\suitespot\https-srv\config\obj.conf" becomes
			// "SYS:\novonyx\suitespot\https-srv\Conf_bk\OBJ.CONF". The Conf_bk directory must
			// already exist, or the IOException propagates after obj.conf has already been
			// rewritten.
			k++;
			objconfBak = objconfBak.substring(0, k);
			objconfBak = objconfBak + "Conf_bk\\OBJ.CONF";
			FileOutputStream fosObjconfBak = new FileOutputStream(objconfBak, false);
			PrintWriter pwObjconfBak = new PrintWriter(fosObjconfBak);

			for(int m=0; m<i; m++)
				pwObjconfBak.println(data[m]);

			pwObjconfBak.flush();
			pwObjconfBak.close();
			break;
		}
	}

	/****************************************************************
	* String getParagraph(String msg)
	*    This function formats a return string of a desired text by 
	*    using the delimiter '\n' to form a 'paragraph' from a source 
	*    text.
	*
	* local arguments
	*    temp - the final text string to add
	*    lt - the source handle
	*
	* return String rc 
	****************************************************************/
	public String getParagraph(String msg)
	{
		LineTokenizer lt = new LineTokenizer(msg);
		String rc = null;
		String temp = null;

		// Each line from lt is ended with a newline and one extra newline is added, so consecutive
		// paragraphs are separated by a blank line.
		rc = lt.getLine() + "\n";

		for(temp = lt.getLine(); temp != null; temp = lt.getLine())
			rc += temp + '\n';

		// This extra newline is what ends the paragraph.
		rc += '\n';
		return rc;
	}

	/****************************************************************
	* Point GetCenter(Dimension screen, Dimension comp)
	*    Computes the point at which to place a component.
	*
	* arguments
	*    screen -- the dimension of the screen used
	*    comp   -- the dimension of the component to be centered
	*
	* local variables
	*    p      -- the resultant point
	*    sP     -- center screen point
	*    dP     -- dialog screen point
	*
	* return value
	*    p - the Point that center will coincide with screens
	****************************************************************/
	public Point GetCenter(Dimension screen, Dimension comp)
	{
		Point p, sP, dP;

		// Integer halves of both sizes give the top-left corner. For example, a 1024x768 screen
		// and a 400x300 frame give (312, 234). A frame larger than the screen gets negative
		// coordinates.
		sP = new Point(screen.width / 2, screen.height / 2);
		dP = new Point(comp.width / 2, comp.height / 2);

		p = new Point(sP.x - dP.x, sP.y - dP.y);
		return p;
	}
}
