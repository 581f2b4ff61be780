package ppi;

/**
 * Cabeçalho da resposta do servidor (status, msg, vs_status, vs_msg). Os restantes dados seguem
 * para o handler da operação, sem o /pr-server no caminho.
 */
class CXData_server implements XMLPathHandler {
	String status = "";
	String msg = "";
	String vs_status = "";
	String vs_msg = "";
	CXData dh;

	void set_xml_data_handler(CXData _dh) {
		dh = _dh;
	}

	public String xpath() {
		return "/pr-server";
	}

	String local(String path) {
		return path.startsWith(xpath()) ? path.substring(xpath().length()) : path;
	}

	public XMLPathHandler xmlBegin(String path) {
		if (dh != null && !path.equals(xpath())) dh.xmlBegin(local(path));
		return this;
	}

	public XMLPathHandler xmlEnd(String path) {
		if (dh != null && !path.equals(xpath())) dh.xmlEnd(local(path));
		return this;
	}

	public XMLPathHandler xmlValue(String path, String tag, String v) {
		if (path.equals(xpath())) {
			if (tag.equals("status")) { status = v; return this; }
			if (tag.equals("msg")) { msg = v; return this; }
			if (tag.equals("vs_status")) { vs_status = v; return this; }
			if (tag.equals("vs_msg")) { vs_msg = v; return this; }
		}
		if (dh != null) dh.xmlValue(local(path), tag, v);
		return this;
	}
}
