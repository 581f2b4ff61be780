/*
 * Only stores the XMLDataHandler given to its constructor in dh.
 */
package ppi;

class XMLParser {
	XMLDataHandler dh;

	XMLParser(XMLDataHandler _dh) {
		dh = _dh;
	}
}
