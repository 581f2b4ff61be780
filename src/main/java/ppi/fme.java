package ppi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Base das trocas com o servidor (PR, LOGIN, download): um só CTransporte para todas.
 */
class fme {
	static CTransporte trp = new CTransporte();
	CXData dh;

	void save_in_file(File f) {
		try {
			Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			w.write(dh.xml());
			w.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
