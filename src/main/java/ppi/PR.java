/*
 * Holds the state of the current request and loads a saved request file into the form. The static
 * getters read the project number, request number and type from the summary record of the shared
 * FPR.pr instance. pode_iniciar checks the last entry of the logged-in user's delivered list.
 * mount_file parses the chosen file twice: first into a throwaway check handler, to compare its
 * header with those getters, and then, only on a match, into FPR.pr.dh after the form data is
 * cleared.
 */
package ppi;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class PR extends fme {
	String status="";
	String modo="";
	String erro="";
	CXData_PR dpr;
	int npr;
	String tipo="";
	
	static String get_nproj() 
	{return(((CBRegisto_Resumo)FPR.pr.dpr.resumo.registo).getByName("nproj").v);}

	static String get_npr() 
	{return(((CBRegisto_Resumo)FPR.pr.dpr.resumo.registo).getByName("npr").v);}
	
	static String get_tipo() 
	{return(((CBRegisto_Resumo)FPR.pr.dpr.resumo.registo).getByName("tipo").v);}

	static String get_opt_objectivos() 
	{return(FPR.pr.dpr.header.get_value("opt_objectivos"));}

	/**
	 * Only the last delivered entry counts: if its tipo is "LC" and its situacao is neither "10"
	 * nor "15", no new request can start, and an empty list allows one.
	 */
	static boolean pode_iniciar() {
		int n_entregues=FPR.login.sit_pr.entregues.length();
		if (n_entregues>0) {
			String tipo=FPR.login.sit_pr.entregues.get_value(n_entregues-1, "tipo");
			String situacao=FPR.login.sit_pr.entregues.get_value(n_entregues-1, "situacao");
			if (tipo.equals("LC") && (!situacao.equals("10")) && (!situacao.equals("15"))) return(false); 
		}
		return(true);
	}
	
	void mount_file() {
		CXData_Check fc=new CXData_Check("/FPR");
		CXParse p=new CXParse();
		p.dh=fc;
		JFileChooser jFileChooser = new JFileChooser();

		try {
		    File f = new File(new File(".").getCanonicalPath());
		    jFileChooser.setCurrentDirectory(f);
			jFileChooser.setDialogTitle("Abrir Candidatura");
			jFileChooser.addChoosableFileFilter(new XmlFileFilter());

			//Show open dialog 
			int returnVal = jFileChooser.showOpenDialog(ppiFrame.jContentPane);
	 
			if (returnVal==JFileChooser.APPROVE_OPTION){
			    CBData.is_initializing=true;
			    	//Get selected file 
					File file = jFileChooser.getSelectedFile();
					// This first pass fills only fc, so a file that does not match is refused
					// before any form data is touched.
					p.parse_file(file);
					String f_nproj=fc.header.dados.get("nproj").toString();
					if (fc.header.dados.get("npr")==null || fc.header.dados.get("tipo")==null){
						JOptionPane.showMessageDialog(null,"O ficheiro não corresponde ao login.\nNº de Projecto, Nº do Pedido e/ou Tipo do Pedido diferente!","Erro",JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					String f_npr=fc.header.dados.get("npr").toString();
					String f_tipo=fc.header.dados.get("tipo").toString();
					if (f_npr==null || f_tipo==null || (!FPR.pr.get_nproj().equals(f_nproj)) || (!FPR.pr.get_npr().equals(f_npr)) || (!FPR.pr.get_tipo().equals(f_tipo))){
						JOptionPane.showMessageDialog(null,"O ficheiro não corresponde ao login.\nNº de Projecto, Nº do Pedido e/ou Tipo do Pedido diferente!","Erro",JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Clearing before the second parse keeps values from the previous request out
					// of the loaded one.
					CBData.Clear();
					p.dh=FPR.pr.dh;
					p.parse_file(file);
					CBData.after_open();
		    		ppiApp.frame.updateTitle();
					CBData.is_initializing=false;
			}
		}
		catch (Exception e){
			System.out.print(e);
			JOptionPane.showMessageDialog(null,"Erro ao abrir o ficheiro!");
		}
		finally {
			// A refused or unreadable file must not leave the form loading.
			CBData.is_initializing=false;
		}
	   
	}

}
