/*
 * Static access to DlgResourceBundle, loaded once for the default locale; getSize casts its lookup
 * to Dimension.
 */
import java.awt.Dimension;
import java.util.ResourceBundle;

class dlg
{
	final static ResourceBundle res = ResourceBundle.getBundle("DlgResourceBundle");

	public static String getString(String key) { return res.getString(key); }
	public static Object getObject(String objKey) { return res.getObject(objKey); }
	public static Dimension getSize(String dimKey) { return (Dimension)res.getObject(dimKey); }
}
