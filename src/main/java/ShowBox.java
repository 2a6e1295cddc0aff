import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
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
	private Frame hiddenOwner = null;
	public ShowBox(Frame calling, boolean blockInput, String title, String message)
	{
		if(calling == null)
		{
			hiddenOwner = new Frame();
			theBox = new Dialog(hiddenOwner, title, blockInput);
		}
		else
			theBox = new Dialog(calling, title, blockInput);

		theBox.setLayout(new BorderLayout());

		Panel theBoxPanel = new Panel();
		theBoxPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		theBoxPanel.add(new Label(message));

		theBox.add(theBoxPanel, BorderLayout.CENTER);
		theBox.setSize(message.length() * 6, 100);
		theBox.setLocation(GetCenter(theBox.getToolkit().getScreenSize(), theBox.getSize()));
		// When blockInput is true the dialog is modal and its show blocks until the box is disposed,
		// so it is queued on the event thread and the constructor returns; Remove queues behind it.
		if(blockInput)
			EventQueue.invokeLater(theBox::show);
		else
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
		EventQueue.invokeLater(theBox::dispose);
		if(hiddenOwner != null)
			EventQueue.invokeLater(hiddenOwner::dispose);
	}

	public Point GetCenter(Dimension screen, Dimension comp)
	{
		Point screenCenter = new Point(screen.width/2, screen.height/2);
		Point compCenter = new Point(comp.width/2, comp.height/2);

		return new Point((screenCenter.x - compCenter.x),(screenCenter.y - compCenter.y));
	}

}
