package ppi;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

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
		g2.drawString("Página " + (i + 1) + " de " + n, (int) pf.getImageableWidth() - 70, base);
		double sc = pf.getImageableWidth() / width;
		g2.translate(0, margem_y);
		g2.clipRect(0, 0, (int) pf.getImageableWidth(), (int) (h * sc));
		g2.scale(sc, sc);
		g2.translate(0, -i * h);
		((Component) page).printAll(g2);
		return Printable.PAGE_EXISTS;
	}
}
