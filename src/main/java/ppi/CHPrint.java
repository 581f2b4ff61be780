package ppi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.JScrollPane;

/**
 * Imprime uma página: escalada à largura do papel, partida em folhas, com cabeçalho e rodapé.
 */
class CHPrint {
	Pagina_Base page;
	int width;
	int margem_y = 0;
	int dx_expand = 0;
	String header = "";
	String footer_medida = "";
	String footer_promotor = "";

	CHPrint(Pagina_Base _page) {
		page = _page;
	}

	void start() {
		width = page.getSize().width;
	}

	void scaleToWidth(int w) {
		width = w;
	}

	void print_page() {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(page);
		try {
			if (job.printDialog()) job.print();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// o scroll pane da página que esconde dx_expand da largura da sua tabela
	JScrollPane tabela_larga(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JScrollPane) {
				JScrollPane sp = (JScrollPane) k;
				Component v = sp.getViewport().getView();
				if (v != null && v.getWidth() - sp.getWidth() == dx_expand) return sp;
			}
			if (k instanceof Container) {
				JScrollPane sp = tabela_larga((Container) k);
				if (sp != null) return sp;
			}
		}
		return null;
	}

	// alarga (ou, com dx negativo, repõe) o scroll pane e tudo o que o contém até à página
	void alargar(JScrollPane sp, int dx) {
		if (sp == null) return;
		for (Component c = sp; c != null; c = (c == page) ? null : c.getParent())
			c.setSize(c.getWidth() + dx, c.getHeight());
		((Container) page).validate();
	}

	// altura da página (em pixels do ecrã) que cabe numa folha
	int altura_folha(PageFormat pf) {
		return (int) ((pf.getImageableHeight() - 2 * margem_y) * width / pf.getImageableWidth());
	}

	int print(Graphics g, PageFormat pf, int i) {
		int h = altura_folha(pf);
		int n = (page.getSize().height + h - 1) / h;
		if (i >= n) return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setFont(ppiFrame.letra);
		g2.setColor(ppiFrame.letra_cinza);
		int base = (int) pf.getImageableHeight() - margem_y / 2;
		g2.drawString(header, 0, margem_y / 2);
		g2.drawString(footer_medida, 0, base);
		g2.drawString(footer_promotor, 0, base + 12);
		String pagina = "Página " + (i + 1) + " de " + n;
		g2.drawString(pagina, (int) pf.getImageableWidth() - g2.getFontMetrics().stringWidth(pagina), base);
		double sc = pf.getImageableWidth() / width;
		g2.translate(0, margem_y);
		g2.clipRect(0, 0, (int) pf.getImageableWidth(), (int) (h * sc));
		g2.scale(sc, sc);
		g2.translate(0, -i * h);
		// a tabela larga imprime-se inteira: o scroll pane cresce pelo que esconde, com a barra vertical
		JScrollPane sp = (dx_expand > 0) ? tabela_larga((Container) page) : null;
		int dx = (sp == null) ? 0 : dx_expand + sp.getWidth() - sp.getViewport().getWidth();
		java.awt.Point pos = (sp == null) ? null : sp.getViewport().getViewPosition();
		alargar(sp, dx);
		((Component) page).printAll(g2);
		alargar(sp, -dx);
		if (sp != null) sp.getViewport().setViewPosition(pos);
		return Printable.PAGE_EXISTS;
	}
}
