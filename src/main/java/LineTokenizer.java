/**
 * Splits a message into lines of at most the given length, breaking at spaces; each getLine call
 * returns the next line, or null when done.
 */
class LineTokenizer
{
	private String msg;
	private int pos;
	private int length;

	public LineTokenizer( String sMsg)
	{
		msg = sMsg;
		pos = 0;
		//set default line length to 65 characters
		length = 65;
	}

	public LineTokenizer( String sMsg, int lineLength)
	{
		msg = sMsg;
		pos = 0;
		length = lineLength;
	}

	public String getLine()
	{
		String rc = null;

		if(pos >= msg.length())
		{
			rc = null;
		}
		else if(msg.length() - pos <= length)
		{
			// The rest fits, so it is returned whole and pos moves to the end, making the next
			// call return null.
			rc = msg.substring(pos);
			pos = msg.length();
		}
		else if(msg.charAt(pos + length) == ' ')
		{
			// The character just past the limit is a space, so the line is exactly length
			// characters and that space is skipped.
			int tpos = pos + length;
			rc = msg.substring(pos, tpos);
			pos = tpos + 1;
		}
		else
		{
			int tpos = pos + length;

			// Scan starts inside the limit: with pos 0 and length 65, indexes 64 down to 1; a
			// space at 60 gives a 60-character line and the next starts at 61.
			--tpos;

			// break at the last space before the line limit; with none, a word longer than the
			// line is cut at the limit
			for( ; pos < tpos; --tpos)
			{
				if(msg.charAt(tpos) == ' ')
				{
					rc = msg.substring(pos, tpos);
					pos = tpos + 1;

					break;
				}
			}
			if(rc == null)
			{
				rc = msg.substring(pos, pos + length);
				pos += length;
			}
		}

		return rc;
	}
}
