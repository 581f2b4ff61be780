package ppi;

/**
 * Base dos dados que se lêem de XML (xmlValue) e se escrevem em XML (xmlPrint).
 */
class XMLDataHandler {
	public void xmlValue(String path, String tag, String v) {
	}

	public String xmlPrint() {
		return "";
	}
}
