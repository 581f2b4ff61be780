package ppi;

interface XMLDataHandler1 {
	String xpath();
	/**
	 * Each callback returns an XMLDataHandler1 instead of void.
	 */
	XMLDataHandler1 xmlBegin(String tag);
	XMLDataHandler1 xmlEnd(String tag);
	XMLDataHandler1 xmlValue(String attr, String name, String value);
}
