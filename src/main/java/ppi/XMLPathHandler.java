package ppi;

interface XMLPathHandler {
	String xpath();
	/**
	 * Each callback returns an XMLPathHandler instead of void.
	 */
	XMLPathHandler xmlBegin(String tag);
	XMLPathHandler xmlEnd(String tag);
	XMLPathHandler xmlValue(String attr, String name, String value);
}
