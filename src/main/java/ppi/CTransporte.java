/*
 * Builds the request for one server operation and reports its result through status and
 * status_msg. The address is uri_serv plus uri_op and an optional uri_id; these, user, passwd and
 * dh, the handler given the parsed reply, must be set before a post. post sends credentials and
 * xml_post_data in one encoded envelope, while post_file sends only the credential header and
 * passes the file name to the parser's read_uri2.
 */
package ppi;

import java.net.URLEncoder;

class CTransporte {
	/**
	 * The system property ppi.uri_serv overrides the built-in default when set, so the server can
	 * be chosen at launch with -D.
	 */
	static String uri_serv = System.getProperty("ppi.uri_serv", "http://203.0.113.10/e-app/pr-server/pr-server.php");
	String uri_op = "";
	String uri_id = "";
	String uri;
	String user, passwd;
	static String vs = "1.01 de 2011-01-10";
	String xml_post_data = "";
	String xml_data = "";
	
	CXData_server server;
	CXData dh;
	String status;
	String status_msg;
	
	/**
	 * user and passwd use the platform default encoding, the payload ISO-8859-15; if encoding
	 * throws, the partly built text is returned without its closing tags.
	 */
	String make_post_data() {
        String xml = "<pr-server>\n";
		try {
	        xml += "<proj_numero>" + URLEncoder.encode(user) + "</proj_numero>\n";
	        xml += "<passwd>" + URLEncoder.encode(passwd) + "</passwd>\n";
	        xml += "<versao>" + vs + "</versao>\n";
	        xml += "<xml_data>\n" + URLEncoder.encode(xml_post_data,"ISO-8859-15") + "\n</xml_data>\n";
	        xml += "</pr-server>\n";
		} catch (Exception e) {
		}
        return xml;
	}
	
	/**
	 * The same fields as make_post_data without the pr-server and xml_data wrappers and payload.
	 */
	String make_post_head() {
        String xml = "<proj_numero>" + URLEncoder.encode(user) + "</proj_numero>\n";
        xml += "<passwd>" + URLEncoder.encode(passwd) + "</passwd>\n";
        xml += "<versao>" + vs + "</versao>\n";
        return xml;
	}

	boolean post(String s) {
		xml_post_data = s;
		return post();
	}
	
	boolean post() {
		// e.g. uri_op a and uri_id b give uri_serv?a&b; an empty uri_id adds nothing.
		uri = uri_serv + "?" + uri_op;
		if (!uri_id.equals("")) uri += "&" + uri_id;
		
		server = new CXData_server();
		server.set_xml_data_handler(dh);
		CXParse p = new CXParse(server);
		// A transport or parse failure gives status ERRO with the parser's message; otherwise
		// status and message come from the reply, and only OK counts as success.
		if (!p.read_uri(uri, make_post_data())) {
			status_msg = p.status_msg;
			status = "ERRO";
			return false;
		}
		status_msg = server.msg;
		status = server.status;

		if (!server.status.equals("OK")) 
			return false;

		return true;
	}

	boolean post_file(String filename) {
		uri = uri_serv + "?" + uri_op;
		if (!uri_id.equals("")) uri += "&" + uri_id;
		
		server = new CXData_server();
		server.set_xml_data_handler(dh);
		CXParse p = new CXParse(server);
		if (!p.read_uri2(uri,make_post_head(),filename)) {
			status_msg = p.status_msg;
			status = "ERRO";
			return false;
		}
		status_msg = server.msg;
		status = server.status;

		if (!server.status.equals("OK")) 
			return false;

		return true;
	}

}
