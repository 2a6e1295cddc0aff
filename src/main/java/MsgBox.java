/*
 * Builds a modal AWT dialog with one message line and either a single OK button or an
 * accept/reject pair, centred on the screen. The constructor lays it out; Show displays it, blocks
 * until a button disposes it, and reports which button closed it.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MsgBox
{
	private Dialog theBox;
	/**
	 * It starts false and only the accept button sets it true, so Show reports false unless that
	 * button was pressed.
	 */
	private boolean wasOK = false;
	private Frame hiddenOwner = null;
	/**
	 * OK shows one button; any other value adds the second button, and only YES_NO relabels the
	 * pair Yes and No.
	 */
	public final static int OK = 1;
	public final static int OK_CANCEL = 2;
	public final static int YES_NO = 3;
	public MsgBox(Frame calling, int buttonType, String title, String message)
	{
		// A Dialog needs an owner frame, so a new hidden Frame stands in when none is given; Show
		// disposes it with the box.
		if(calling == null)
		{
			hiddenOwner = new Frame();
			theBox = new Dialog(hiddenOwner, title, true);
		}
		else
			theBox = new Dialog(calling, title, true);

		theBox.setLayout(new BorderLayout());

		Panel theBoxPanel = new Panel();
		theBoxPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		theBoxPanel.add(new Label(message));

		String theBoxOKString = "OK";
		String theBoxCancelString = "Cancel";

		if(buttonType == YES_NO)
		{
			theBoxOKString = "Yes";
			theBoxCancelString = "No";
		}

		final Button theBoxOK = new Button(theBoxOKString);

		theBoxOK.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if(e.getSource() == theBoxOK)
					{
						wasOK = true;
						theBox.dispose();
					}
				}
			}
		);

		final Button theBoxCancel = new Button(theBoxCancelString);

		theBoxCancel.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if(e.getSource() == theBoxCancel)
					{
						wasOK = false;
						theBox.dispose();
					}
				}
			}
		);

		Panel theBoxButtonPanel = new Panel();
		theBoxButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		theBoxButtonPanel.add(theBoxOK);

		if(buttonType != OK)
			theBoxButtonPanel.add(theBoxCancel);

		theBox.add(theBoxPanel, BorderLayout.CENTER);
		theBox.add(theBoxButtonPanel, BorderLayout.SOUTH);
		// Width grows at six pixels per message character, e.g. 40 characters give 240 pixels;
		// height stays 100.
		theBox.setSize(message.length() * 6, 100);
		theBox.setLocation(GetCenter(theBox.getToolkit().getScreenSize(), theBox.getSize()));
	}

	public boolean Show()
	{
		theBox.show();
		if(hiddenOwner != null)
			hiddenOwner.dispose();

		return wasOK;
	}

	/**
	 * Returns the top-left corner that centres comp on the screen, using integer halves: a
	 * 1024x768 screen and a 240x100 box give (392, 334).
	 */
	public Point GetCenter(Dimension screen, Dimension comp)
	{
		Point screenCenter = new Point(screen.width/2, screen.height/2);
		Point compCenter = new Point(comp.width/2, comp.height/2);

		return new Point((screenCenter.x - compCenter.x),(screenCenter.y - compCenter.y));
	}
}
