/*
 * File chooser filter that shows directories and files ending in "." plus ext, "xml" by default,
 * described as "Ficheiros XML (*.xml)".
 */
package ppi;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class XmlFileFilter extends FileFilter {
	String ext;

	XmlFileFilter() {
		this("xml");
	}

	XmlFileFilter(String _ext) {
		ext = _ext;
	}

	/**
	 * The file name is lowercased, so only a lowercase ext can match.
	 */
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(getExtension());
	}

	public String getDescription() {
		return "Ficheiros " + ext.toUpperCase() + " (*." + ext + ")";
	}

	String getExtension() {
		return "." + ext;
	}
}
