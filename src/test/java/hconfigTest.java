/*
 * End-to-end JUnit tests for the hconfig wizard. Each test calls start, which launches a
 * background thread to answer the modal dialogs and then runs main. The test then clicks buttons
 * on its own thread and checks curScreen, the text area, the Next label and the files written.
 * Input files are made in a temporary folder. toFinish fills the wizard's paths so that the
 * screens for files already found are skipped. One test also checks LineTokenizer and getParagraph
 * wrapping.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Drives the wizard as main starts it; the modal boxes are answered by the button a user would
 * press. Runs with target/ as its working directory, stubs/ on PATH and the setup stand-in on
 * CLASSPATH (see pom.xml).
 */
public class hconfigTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Also bounds press, which polls with no limit of its own until its dialog appears.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	/**
	 * Title and button pairs for answer: "No" to the prerequisite question, then "OK" on the
	 * notice that follows.
	 */
	final static String[] DECLINE = {"KEY_PRE_REC", "No", "NEED_HALCYON", "OK"};

	hconfig w;

	/**
	 * Disposing the frame keeps it from showing, so start in the next test finds only its own
	 * wizard.
	 */
	@After
	public void close()
	{
		if(w != null)
			w.dispose();
	}

	/**
	 * Presses, in turn, the button labelled answers[i + 1] in the showing dialog whose title is
	 * the bundle's answers[i].
	 */
	static void answer(final String... answers)
	{
		// The answers run on their own thread because main and click block the test thread while a
		// modal dialog is open.
		new Thread(() ->
		{
			for(int i = 0; i < answers.length; i += 2)
				press(dlg.getString(answers[i]), answers[i + 1]);
		}).start();
	}

	static void press(String title, String label)
	{
		while(true)
		{
			// The dialog's second component is taken as the panel of buttons, and each of its
			// children is cast to Button.
			for(Window win : Window.getWindows())
				if(win instanceof Dialog && win.isShowing() && ((Dialog)win).getTitle().equals(title))
					for(Component c : ((Container)((Container)win).getComponent(1)).getComponents())
						if(((Button)c).getLabel().equals(label))
						{
							// Queuing the click on the event thread lets press return at once, so
							// the next pair can wait for the dialog that this click opens.
							EventQueue.invokeLater(() -> click(c));
							return;
						}
			pause(50);
		}
	}

	static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * dispatchEvent delivers the event on the calling thread, so the handler has finished before
	 * the test's next assertion.
	 */
	static void click(Component c)
	{
		c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	void start(String... answers)
	{
		// The answerer must start first, because main does not return until its modal prerequisite
		// dialogs are closed.
		answer(answers);
		hconfig.main(new String[0]);
		for(Frame f : Frame.getFrames())
			if(f instanceof hconfig && f.isShowing())
				w = (hconfig)f;
	}

	/** Types into the path field and lets its text event through. */
	void type(String text) throws Exception
	{
		w.field.setText(text);
		// The empty task waits until the text event queued by setText has been handled, so the
		// enabled state of Next is current.
		EventQueue.invokeAndWait(() -> {});
	}

	String shown()
	{
		// Wrapped paragraphs contain line breaks, so newlines are turned into spaces to let a
		// phrase match across a break.
		return w.area.getText().replace('\n', ' ');
	}

	File file(String name, String... lines) throws Exception
	{
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), Arrays.asList(lines));
		return f;
	}

	static List<String> lines(File f) throws Exception
	{
		return Files.readAllLines(f.toPath());
	}

	/** Sets the three files and the install directory, then goes forward to the Finish screen. */
	void toFinish(File javacfg, File objconf) throws Exception
	{
		w.javacfg = javacfg.getPath();
		w.urlmap = file("urlmap.properties", "*.jsp=x").getPath();
		w.objconf = objconf.getPath();
		w.iaspDir = "SYS:\\iasp\\";
		w.iaspFile = "index.html";
		click(w.next);
		// Screen 1 appears only when the server screen is not skipped; typing "COBRA\SYS" names
		// the server and volume so that Next can advance.
		if(w.curScreen == 1)
		{
			type("COBRA\\SYS");
			click(w.next);
		}
		// All three files are set, so the wizard jumps past screens 2 to 4 straight to Finish.
		assertEquals(5, w.curScreen);
	}

	File objconf(String name) throws Exception
	{
		// A minimal obj.conf: the default object holds one NameTrans line, before which the wizard
		// inserts its own lines.
		return file(name, "Init fn=x", "<Object name=\"default\">", "NameTrans fn=pfx2dir",
			"</Object>", "<Object name=\"cgi\">", "</Object>");
	}

	@Test
	public void declinedPrerequisiteShowsTheNoticeThenTheIntro()
	{
		start(DECLINE);
		assertTrue(shown().contains("Wizard on " + System.getProperty("os.name") + ". "));
		assertTrue(w.area.getText().endsWith(w.getParagraph(dlg.getString("INTRO_P4"))));
	}

	@Test
	public void acceptedPrerequisiteRunsEnvsetAndSetupThenTheWizard() throws Exception
	{
		File envset = new File("envset.log"), setup = new File("setup.log");
		// The logs are deleted first because the stubs append; setup.log then holds exactly this
		// run's single line.
		envset.delete();
		setup.delete();
		start("KEY_PRE_REC", "Yes");
		assertEquals(Arrays.asList("classpath=$classpath;sys:\\iasp.jar"), lines(envset));
		assertEquals(1, lines(setup).size());
		assertEquals(0, w.curScreen);
	}

	@Test
	public void serverScreenSplitsThePathAndLooksForJavaCfgThere() throws Exception
	{
		start(DECLINE);
		click(w.next);
		assertEquals(1, w.curScreen);
		assertFalse(w.next.isEnabled());
		type("x");
		assertTrue(w.next.isEnabled());
		type("");
		assertFalse(w.next.isEnabled());
		// Enter in the field
		click(w.field);
		assertTrue(w.next.isEnabled());
		// no backslash after the server name, and no volume known yet
		type("COBRA");
		click(w.next);
		assertEquals(1, w.curScreen);
		type("\\\\COBRA\\SYS\\dir");
		click(w.next);
		assertEquals("COBRA", w.serverName);
		assertEquals("SYS", w.volName);
		assertEquals(2, w.curScreen);
		assertTrue(shown().contains("location of \\\\COBRA\\SYS\\etc\\java.cfg but"));
		assertFalse(w.next.isEnabled());
		// Enter in the read-only field with no java.cfg yet
		click(w.field);
		assertFalse(w.next.isEnabled());
	}

	@Test
	public void foundFilesSkipTheirScreens() throws Exception
	{
		start(DECLINE);
		toFinish(file("java.cfg"), objconf("obj.conf"));
		assertEquals(dlg.getString("B_FINISH"), w.next.getLabel());
		click(w.back);
		assertEquals(4, w.curScreen);
		assertEquals(dlg.getString("B_NEXT"), w.next.getLabel());
	}

	@Test
	public void finishWritesTheThreeFiles() throws Exception
	{
		start(DECLINE);
		File javacfg = file("java.cfg", "VM=x"), objconf = objconf("obj.conf");
		toFinish(javacfg, objconf);
		click(w.next);
		List<String> java = lines(javacfg);
		// The original "VM=x" line plus fourteen SERVLETCLASSPATH lines appended by the wizard.
		assertEquals(15, java.size());
		assertEquals("SERVLETCLASSPATH=$SERVLETCLASSPATH;\\java\\lib\\classes.zip", java.get(1));
		assertEquals("SERVLETCLASSPATH=$SERVLETCLASSPATH;SYS:\\iasp\\lib\\classes", java.get(2));
		assertEquals("SERVLETCLASSPATH=$SERVLETCLASSPATH;SYS:\\iasp\\lib\\iasp_exec.jar", java.get(14));
		assertEquals(Arrays.asList("*.jsp=x", "# Instant ASP", "*.ASP=jhost.jaspservlet.jaspServlet",
			"*.asp=jhost.jaspservlet.jaspServlet"), lines(new File(w.urlmap)));
		String name = "NameTrans fn=\"assign-name\" name=\"Novell Servlet Gateway\" from=";
		// The two assign-name lines are inserted before the existing pfx2dir NameTrans inside the
		// default object.
		assertEquals(Arrays.asList("Init fn=x", "<Object name=\"default\">", name + "\"/*.asp\"",
			name + "\"/*.ASP\"", "NameTrans fn=pfx2dir", "</Object>", "<Object name=\"cgi\">",
			"</Object>"), lines(objconf));
		assertEquals(6, w.curScreen);
		assertTrue(w.area.getText().endsWith(w.getParagraph(dlg.getString("MSG5_P3"))));
		assertEquals(dlg.getString("B_CLOSE"), w.cancel.getLabel());
	}

	@Test
	public void finishBacksUpObjConfBesideItsConfigPart() throws Exception
	{
		start(DECLINE);
		File objconf = objconf("srv\\config\\obj.conf");
		toFinish(file("java.cfg"), objconf);
		click(w.next);
		// The backup replaces the "config" part of the path with "Conf_bk", and its name is
		// upper-cased.
		assertEquals(lines(objconf), lines(new File(tmp.getRoot(), "srv\\Conf_bk\\OBJ.CONF")));
	}

	@Test
	public void writeErrorEndsOnTheResultScreenWithItsText() throws Exception
	{
		start(DECLINE);
		File objconf = objconf("obj.conf");
		toFinish(file("java.cfg"), objconf);
		// obj.conf is deleted after Finish is reached, so writing it fails.
		objconf.delete();
		click(w.next);
		assertEquals(6, w.curScreen);
		assertEquals(w.getParagraph(dlg.getString("MSG5_PE")), w.area.getText());
		assertEquals(Color.red, w.area.getForeground());
	}

	@Test
	public void onNetWareTheServerScreenIsSkippedAndFinishRunsEnvset() throws Exception
	{
		// as stubs/NetWare.java: AWT's fonts and ProcessImpl read os.name once, under the real name
		Toolkit.getDefaultToolkit().getFontMetrics(new Font("Dialog", Font.PLAIN, 12));
		Class.forName("java.lang.ProcessImpl");
		String os = System.getProperty("os.name");
		// Only start runs under the NetWare name; the finally block restores the real name for the
		// rest of the test and for later tests.
		System.setProperty("os.name", "NetWare");
		try
		{
			start(DECLINE);
		}
		finally
		{
			System.setProperty("os.name", os);
		}
		click(w.next);
		assertEquals(2, w.curScreen);
		assertTrue(shown().contains("location of SYS:\\etc\\java.cfg but"));
		click(w.back);
		assertEquals(0, w.curScreen);

		File envset = new File("envset.log");
		envset.delete();
		toFinish(file("java.cfg"), objconf("obj.conf"));
		click(w.next);
		// envset runs outside the test thread, so the log is polled for up to 100 × 100 ms until
		// it holds its 13 lines.
		for(int i = 0; i < 100 && (!envset.exists() || lines(envset).size() < 13); i++)
			pause(100);
		List<String> set = lines(envset);
		assertEquals(13, set.size());
		assertTrue(set.contains("SERVLETCLASSPATH=$SERVLETCLASSPATH;SYS:\\iasp\\lib\\iasp_exec.jar"));
	}

	@Test
	public void cancelAnsweredNoLeavesTheWizardWhereItWas()
	{
		start(DECLINE);
		click(w.next);
		answer("EXIT_WIZARD", "No");
		// The answerer is already waiting for the exit dialog, which this click opens and which
		// blocks until "No" is pressed.
		click(w.cancel);
		assertEquals(1, w.curScreen);
		assertTrue(w.isShowing());
	}

	@Test
	public void linesBreakAtSpacesAndAParagraphEndsWithABlankLine()
	{
		// A width of 7 keeps "abcdefg" whole on one line, and getLine returns null once the text
		// is used up.
		LineTokenizer lt = new LineTokenizer("abcdefg hij klmn", 7);
		assertEquals("abcdefg", lt.getLine());
		assertEquals("hij", lt.getLine());
		assertEquals("klmn", lt.getLine());
		assertEquals(null, lt.getLine());

		start(DECLINE);
		// The first line reaches 62 characters at "this"; adding " word" would make 67, which is
		// over 65, so "word" begins the second line.
		String text = "Splits at the last space within sixty-five characters, so this word"
			+ " starts the second line.";
		assertEquals("Splits at the last space within sixty-five characters, so this\n"
			+ "word starts the second line.\n\n", w.getParagraph(text));
	}
}
