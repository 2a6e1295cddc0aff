/**
 * Gives names to the lookup keys of the wizard's text bundle, so callers refer to entries by
 * constant instead of by literal. Each constant's value, not its name, must equal a key in
 * DlgResourceBundle's table; most values are the name without its KEY_ prefix. The constants are
 * compile-time String values, so the compiler copies them into every class that uses them, and a
 * changed value takes effect only in classes that are rebuilt.
 */
public class DlgResourceID
{
	public final static String KEY_TITLE = "TITLE";

	public final static String KEY_INTRO_P1 = "INTRO_P1";
	public final static String KEY_INTRO_P2 = "INTRO_P2";
	public final static String KEY_INTRO_P3 = "INTRO_P3";
	public final static String KEY_INTRO_P4 = "INTRO_P4";

	public final static String KEY_MSGN_P1 = "MSGN_P1";
	public final static String KEY_MSGN_P2 = "MSGN_P2";

	public final static String KEY_MSG4_P1 = "MSG4_P1";
	public final static String KEY_MSG4_P2 = "MSG4_P2";
	public final static String KEY_MSG4_P3 = "MSG4_P3";

	public final static String KEY_MSG5_P1 = "MSG5_P1";
	public final static String KEY_MSG5_P2 = "MSG5_P2";
	public final static String KEY_MSG5_P3 = "MSG5_P3";
	/**
	 * The name ends in PE1, but the value is MSG5_PE, which is the key the bundle holds.
	 */
	public final static String KEY_MSG5_PE1 = "MSG5_PE";
	public final static String KEY_MSG5_PE2 = "MSG5_PE2";

	//button strings
	public final static String KEY_B_BACK = "B_BACK";
	public final static String KEY_B_NEXT = "B_NEXT";
	public final static String KEY_B_CANCEL = "B_CANCEL";
	public final static String KEY_B_BROWSE = "B_BROWSE";
	public final static String KEY_B_FINISH = "B_FINISH";
	public final static String KEY_B_CLOSE = "B_CLOSE";

	//labels
	public final static String KEY_GET_CFG = "GET_CFG";
	public final static String KEY_GET_PROP = "GET_PROP";
	public final static String KEY_GET_CONF = "GET_CONF";
	public final static String KEY_GET_INDEX = "GET_INDEX";
	public final static String KEY_SCREEN_ERR = "SCREEN_ERR";

	public final static String KEY_MSG1_P1 = "MSG1_P1";
	public final static String KEY_MSG1_PE = "MSG1_PE";

	public final static String KEY_MSG2_P1 = "MSG2_P1";
	public final static String KEY_MSG2_PE = "MSG2_PE";

	public final static String KEY_MSG3_P1 = "MSG3_P1";
	public final static String KEY_MSG3_P2 = "MSG3_P2";
	public final static String KEY_MSG3_PE1 = "MSG3_PE1";
	public final static String KEY_MSG3_PE2 = "MSG3_PE2";

	//miscellaneous text
	public final static String KEY_WANT_TO_EXIT = "WANT_TO_EXIT";

	/**
	 * Unlike its neighbours, this value keeps the KEY_ prefix, matching the bundle entry
	 * KEY_PRE_REC.
	 */
	public final static String KEY_PRE_REC = "KEY_PRE_REC";
	public final static String KEY_INSTALL_HALCYON = "INSTALL_HALCYON";
	public final static String KEY_PLEASE_WAIT = "PLEASE_WAIT";
	public final static String KEY_STARTING_HALCYON = "STARTING_HALCYON";
	public final static String KEY_IO_EXCEPTION = "IO_EXCEPTION";
	public final static String KEY_INTERRUPT_EXCEPTION = "INTERRUPT_EXCEPTION";
	public final static String KEY_NEED_HALCYON = "NEED_HALCYON";
	public final static String KEY_IF_HALCYON_NOT_INSTALLED = "IF_HALCYON_NOT_INSTALLED";
	public final static String KEY_EXIT_WIZARD = "EXIT_WIZARD";
	public final static String KEY_EXCEPTION = "EXCEPTION";
}
