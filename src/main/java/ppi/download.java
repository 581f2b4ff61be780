/*
 * Asks the server for a generated document and saves it where the user chooses. do_it sets trp.uri
 * and lets the user pick a path. It adds the filter's extension when needed, asks before
 * overwriting, and then hands the uri, post data and path to CServer.download.
 */
package ppi;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class download extends fme {

	void do_it(String modelo, int _n) {

		String post_data=trp.make_post_data();
		// For _n=7 and modelo "RTF" the query is ?OP=file&ID=7&MODELO=RTF, while "PDF" gives
		// ?OP=pdf&ID=7.
		if (modelo.equals("PDF")) 
    		trp.uri=trp.uri_serv+"?OP=pdf&ID="+_n;
		else 
    		trp.uri=trp.uri_serv+"?OP=file&ID="+_n+"&MODELO="+modelo;

		// Any modelo other than "PDF" is saved with the rtf filter.
		XmlFileFilter fileFilter = new XmlFileFilter(modelo.equals("PDF")?"pdf":"rtf");
		String path="";
		try {
			JFileChooser jFileChooser = new JFileChooser();
		    File f = new File(new File(".").getCanonicalPath());
	        jFileChooser.setCurrentDirectory(f);
			jFileChooser.setDialogTitle("Guardar Ficheiro");
			jFileChooser.addChoosableFileFilter(fileFilter);
		    int returnVal = jFileChooser.showSaveDialog(ppiFrame.jContentPane);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				File file = jFileChooser.getSelectedFile();
				// adiciona extensão se não tiver
				if (!file.getAbsolutePath().endsWith(fileFilter.getExtension()))
					path=file.getAbsolutePath()+fileFilter.getExtension();
				else path=file.getAbsolutePath();
				// The existence check runs on the final path, so a name typed without an extension
				// is checked after the extension is added.
				File file2=new File(path);
			    if (file2.exists()) { 
		    		Object[] options = {"   Sim   ","   Não   "};
		    		int n = JOptionPane.showOptionDialog(ppiFrame.jContentPane,
		    		"Já existe um ficheiro com esse nome.\nDeseja sobrepor?",
		    		"Guardar como",
		    		JOptionPane.YES_NO_OPTION,
		    		JOptionPane.QUESTION_MESSAGE,
		    		null,     //don't use a custom Icon
		    		options,  //the titles of buttons
		    		options[1]); //default button title
		    		// Only index 0, "Sim", overwrites. "Não" (1) and closing the dialog (-1) cancel.
		    		if (n!=JOptionPane.YES_OPTION) return;
			    }
				CServer x=new CServer();
				x.download(trp.uri,post_data,path);
			}
		}
		catch (Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Erro a guardar ficheiro!");
		}
	}
	
}// end of download class
