/*
 * Reads XML from a CServer reply or from a file with a SAX parser and turns its events into path
 * callbacks on dh, which must be set before parsing. Each start tag appends "/name" to path and
 * each end tag cuts it back. So <a><b>x</b></a> gives xmlBegin("/a"), xmlBegin("/a/b"),
 * xmlValue("/a","b","x"), xmlEnd("/a/b") and xmlEnd("/a"). A failure returns false and leaves the
 * reason in status_msg.
 */
package ppi;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lê XML (resposta do servidor ou ficheiro) e passa os eventos a dh: xmlBegin e xmlEnd para cada
 * elemento, xmlValue(caminho do pai, tag, texto) para cada elemento que só tem texto.
 */
class CXParse extends DefaultHandler {
	XMLPathHandler dh;
	String status_msg = "";

	String path = "";
	StringBuilder texto = new StringBuilder();
	/**
	 * True from a start tag until the next end tag, so only elements with no child elements reach
	 * xmlValue; an empty <x/> gives the value "".
	 */
	boolean folha;

	CXParse() {
	}

	CXParse(XMLPathHandler _dh) {
		dh = _dh;
	}

	boolean read_uri(String uri, String post) {
		CServer s = new CServer();
		s.set_url(uri);
		s.post_string(post);
		return parse_reply(s);
	}

	boolean read_uri2(String uri, String head, String file) {
		CServer s = new CServer();
		s.set_url(uri);
		s.post_file(head, file);
		return parse_reply(s);
	}

	boolean parse_reply(CServer s) {
		if (!s.status_ok) {
			status_msg = s.status_msg;
			return false;
		}
		return parse(new InputSource(new StringReader(s.ret_data)));
	}

	boolean parse_file(File f) {
		return parse(new InputSource(f.toURI().toString()));
	}

	boolean parse(InputSource in) {
		try {
			path = "";
			SAXParserFactory.newInstance().newSAXParser().parse(in, this);
			return true;
		} catch (Exception e) {
			status_msg = "Resposta inválida: " + e.getMessage();
			return false;
		}
	}

	public void startElement(String uri, String local, String name, Attributes atts) {
		path += "/" + name;
		texto.setLength(0);
		folha = true;
		dh.xmlBegin(path);
	}

	public void characters(char[] ch, int start, int length) {
		texto.append(ch, start, length);
	}

	public void endElement(String uri, String local, String name) {
		String pai = path.substring(0, path.lastIndexOf('/'));
		if (folha) dh.xmlValue(pai, name, texto.toString().trim());
		dh.xmlEnd(path);
		path = pai;
		folha = false;
		texto.setLength(0);
	}
}
