import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;

/**
 * Message-only dialog with no buttons, shown as soon as it is constructed and closed by Remove.
 */
class ShowBox
{
	private Dialog theBox;
	public ShowBox(Frame calling, boolean blockInput, String title, String message)
	{
		if(calling == null)
			theBox = new Dialog(new Frame(), title, blockInput);
		else
			theBox = new Dialog(calling, title, blockInput);

		theBox.setLayout(new BorderLayout());

		Panel theBoxPanel = new Panel();
		theBoxPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		theBoxPanel.add(new Label(message));

		theBox.add(theBoxPanel, BorderLayout.CENTER);
		theBox.setSize(message.length() * 6, 100);
		theBox.setLocation(GetCenter(theBox.getToolkit().getScreenSize(), theBox.getSize()));
		// When blockInput is true the dialog is modal and this call blocks, so the constructor
		// returns only after another thread disposes it.
		theBox.show();
	}

	/**
	 * Takes a java.awt.Cursor type constant such as Cursor.WAIT_CURSOR.
	 */
	public void SetCursor(int cursor)
	{
		theBox.setCursor(new Cursor(cursor));
	}

	public void Remove()
	{
		theBox.dispose();
	}

	public Point GetCenter(Dimension screen, Dimension comp)
	{
		Point screenCenter = new Point(screen.width/2, screen.height/2);
		Point compCenter = new Point(comp.width/2, comp.height/2);

		return new Point((screenCenter.x - compCenter.x),(screenCenter.y - compCenter.y));
	}

}
