/*
 * Stand-in for the programme's request server ("pr-server"), which cannot be reached from here.
 * It is not the real server: a small JDK-only HTTP server on 127.0.0.1 that speaks the protocol of
 * the client's CTransporte, CServer and download classes, over the data in stubs/pr-data.xml.
 * What is submitted is kept in memory while it runs.
 *
 *   java stubs/PrServer.java PORT [DATA_FILE]
 *
 * Requests: POST ?OP=login|sit-pr|init|read|submit|pdf[&ID=n], body
 * <pr-server><proj_numero/><passwd/><versao/><xml_data/></pr-server> (values URL-encoded).
 * Replies: <pr-server><status/><msg/><vs_status/><vs_msg/>data</pr-server> in ISO-8859-15, or the
 * bytes of a PDF for OP=pdf.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrServer {
    static Element data;

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        File file = new File(args.length > 1 ? args[1] : "stubs/pr-data.xml");
        data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PrServer::handle);
        server.start();
        System.out.println("pr-server stand-in on http://127.0.0.1:" + port + "/pr-server");
    }

    static synchronized void handle(HttpExchange ex) {
        try {
            String q = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String op = param(q, "OP"), id = param(q, "ID");
            Element proj = login(decode(field(body, "proj_numero"), "UTF-8"), decode(field(body, "passwd"), "UTF-8"));
            if (op.equals("pdf")) {
                Element p = proj == null ? null : pedido(proj, id);
                byte[] b = (p == null || child(p, "FPR") == null) ? null : pdf(proj, p);
                ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
                if (b != null) ex.getResponseBody().write(b);
                ex.close();
                return;
            }
            String versao = field(body, "versao").trim();
            String[] vs = versao(versao);
            String[] r = proj == null ? new String[] {"ERRO", "Nº de Projecto ou Password incorrectos.", ""}
                    : operacao(op, id, proj, vs[0], decode(field(body, "xml_data").trim(), "ISO-8859-15"));
            String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-15\"?>\n<pr-server>\n" + tag("status", r[0])
                    + tag("msg", r[1]) + tag("vs_status", vs[0]) + tag("vs_msg", vs[1]) + r[2] + "</pr-server>\n";
            byte[] b = xml.getBytes("ISO-8859-15");
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-15");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    // {status, msg, data}
    static String[] operacao(String op, String id, Element proj, String vs, String xml_data) throws Exception {
        switch (op) {
        case "login":
            return new String[] {"OK", "", ""};
        case "sit-pr":
            StringBuilder s = new StringBuilder("<Sit-PR>\n" + xml(child(proj, "Benef")) + "<Entregues>\n");
            for (Element p : pedidos(proj))
                s.append("<Reg>").append(tag("tipo", p.getAttribute("tipo"))).append(tag("n-pr", p.getAttribute("n")))
                        .append(tag("design", p.getAttribute("design"))).append(tag("situacao", p.getAttribute("situacao")))
                        .append(tag("situacao_d", p.getAttribute("situacao_d")))
                        .append(tag("data_entrega", p.getAttribute("data_entrega"))).append("</Reg>\n");
            return new String[] {"OK", "", s + "</Entregues>\n</Sit-PR>\n"};
        case "init":
            Element lc = null;
            int max = 0;
            for (Element p : pedidos(proj)) {
                max = Math.max(max, Integer.parseInt(p.getAttribute("n")));
                if (p.getAttribute("tipo").equals("LC")) lc = p;
            }
            boolean retoma = lc != null && (lc.getAttribute("situacao").equals("10") || lc.getAttribute("situacao").equals("15"));
            if (lc != null && !retoma)
                return new String[] {"ERRO", "Já existe um pedido de acesso à linha de crédito em análise (nº " + lc.getAttribute("n") + ").", ""};
            String npr = retoma ? lc.getAttribute("n") : "" + (max + 1);
            Element fpr = retoma ? child(lc, "FPR") : null;
            String pedido = fpr != null && child(fpr, "Pedido") != null ? xml(child(fpr, "Pedido")) : "<Pedido/>\n";
            String rubricas = fpr != null && child(fpr, "Rubricas") != null ? xml(child(fpr, "Rubricas")) : rubricas(proj);
            return new String[] {"OK", "", "<FPR>\n" + header(proj, npr, "LC") + resumo(proj, npr, "LC") + pedido
                    + rubricas + xml(child(proj, "Objectivos")) + "</FPR>\n"};
        case "read":
            Element p = pedido(proj, id);
            if (p == null || child(p, "FPR") == null) return new String[] {"ERRO", "O pedido nº " + id + " não existe.", ""};
            StringBuilder r = new StringBuilder("<FPR>\n" + header(proj, id, p.getAttribute("tipo")));
            for (Element e : elementos(child(p, "FPR")))
                if (!e.getTagName().equals("Header")) r.append(xml(e));
            return new String[] {"OK", "", r + "</FPR>\n"};
        case "submit":
            if (vs.equals("ERRO")) return new String[] {"ERRO", "Versão desactualizada: não é possível submeter o pedido.", ""};
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml_data.getBytes(StandardCharsets.UTF_8)));
            Element q = pedido(proj, id);
            if (q == null) {
                q = proj.getOwnerDocument().createElement("pedido");
                q.setAttribute("n", id);
                q.setAttribute("tipo", "LC");
                q.setAttribute("design", "Pedido de Acesso à Linha de Crédito");
                child(proj, "pedidos").appendChild(q);
            }
            if (child(q, "FPR") != null) q.removeChild(child(q, "FPR"));
            q.appendChild(proj.getOwnerDocument().importNode(d.getDocumentElement(), true));
            q.setAttribute("situacao", "10");
            q.setAttribute("situacao_d", "Entregue");
            q.setAttribute("data_entrega", LocalDate.now().toString());
            return new String[] {"OK", "Pedido nº " + id + " submetido com sucesso.", ""};
        default:
            return new String[] {"ERRO", "Operação desconhecida: " + op, ""};
        }
    }

    // {vs_status, vs_msg}: the client's version against the current and the oldest accepted
    static String[] versao(String v) {
        String actual = data.getAttribute("versao"), minima = data.getAttribute("versao_min");
        if (v.equals(actual)) return new String[] {"OK", ""};
        if (numero(v) >= numero(minima))
            return new String[] {"AVISO", "Existe uma nova versão do formulário (" + actual + ").\nPor favor, faça o download da nova versão."};
        return new String[] {"ERRO", "Versão desactualizada (" + v + "). Com esta versão não conseguirá submeter os seus dados.\nPor favor, faça o download da nova versão (" + actual + ")."};
    }

    static double numero(String v) {
        try {
            return Double.parseDouble(v.split(" ")[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    static Element login(String numero, String passwd) {
        for (Element p : elementos(data))
            if (p.getAttribute("numero").equals(numero) && p.getAttribute("passwd").equals(passwd)) return p;
        return null;
    }

    static List<Element> pedidos(Element proj) {
        return elementos(child(proj, "pedidos"));
    }

    static Element pedido(Element proj, String n) {
        for (Element p : pedidos(proj))
            if (p.getAttribute("n").equals(n)) return p;
        return null;
    }

    static String header(Element proj, String npr, String tipo) {
        return "<Header>\n" + tag("nproj", proj.getAttribute("numero")) + tag("npr", npr) + tag("tipo", tipo)
                + tag("vs", data.getAttribute("versao")) + tag("opt_objectivos", proj.getAttribute("opt_objectivos"))
                + tag("data_sist", LocalDate.now().toString()) + "</Header>\n";
    }

    static String resumo(Element proj, String npr, String tipo) throws Exception {
        String s = xml(child(proj, "Resumo"));
        return s.replaceFirst("<Resumo>", "<Resumo>\n" + tag("nproj", proj.getAttribute("numero")) + tag("npr", npr) + tag("tipo", tipo));
    }

    // the project's rubricas, then the totals row
    static String rubricas(Element proj) {
        StringBuilder s = new StringBuilder("<Rubricas>\n");
        double total = 0;
        for (Element r : elementos(child(proj, "Rubricas"))) {
            total += Double.parseDouble(texto(r, "aprovado"));
            s.append("<Reg>").append(tag("classe", texto(r, "classe"))).append(tag("classe_d", texto(r, "classe_d")))
                    .append(tag("aprovado", texto(r, "aprovado"))).append("</Reg>\n");
        }
        return s.append("<Reg>").append(tag("classe", "T")).append(tag("classe_d", "Total"))
                .append(tag("aprovado", "" + total)).append("</Reg>\n</Rubricas>\n").toString();
    }

    // a PDF of the request's stored data, one line of text after another
    static byte[] pdf(Element proj, Element p) throws Exception {
        Element fpr = child(p, "FPR");
        List<String> l = new ArrayList<>();
        l.add(p.getAttribute("design") + " nº " + p.getAttribute("n"));
        l.add("Projecto " + proj.getAttribute("numero") + " - " + p.getAttribute("situacao_d") + " em " + p.getAttribute("data_entrega"));
        l.add("");
        for (String bloco : new String[] {"Header", "Resumo", "Pedido", "Rubricas", "Motivos", "Objectivos"}) {
            Element b = child(fpr, bloco);
            if (b == null) continue;
            l.add(bloco);
            for (Element e : elementos(b)) {
                if (e.getTagName().equals("Reg")) {
                    StringBuilder linha = new StringBuilder("   ");
                    for (Element c : elementos(e)) if (c.getTextContent().length() > 0) linha.append(c.getTextContent()).append("  ");
                    l.add(linha.toString());
                } else if (!e.getTagName().equals("texto")) {
                    l.add("   " + e.getTagName() + ": " + e.getTextContent());
                }
            }
            l.add("");
        }
        Element pedido = child(fpr, "Pedido");
        String obs = pedido == null ? "" : texto(pedido, "texto");
        l.add("Observações");
        for (String par : obs.split("\n"))
            for (int i = 0; i < par.length(); i += 95) l.add("   " + par.substring(i, Math.min(par.length(), i + 95)));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        List<Integer> xref = new ArrayList<>();
        int paginas = (l.size() + 59) / 60;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < paginas; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objecto(out, xref, "<< /Type /Catalog /Pages 2 0 R >>");
        objecto(out, xref, "<< /Type /Pages /Kids [" + kids + "] /Count " + paginas + " >>");
        objecto(out, xref, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < paginas; i++) {
            StringBuilder c = new StringBuilder("BT /F1 10 Tf 50 800 Td 13 TL\n");
            for (String t : l.subList(60 * i, Math.min(l.size(), 60 * i + 60)))
                c.append('(').append(t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
            String conteudo = c.append("ET").toString();
            objecto(out, xref, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objecto(out, xref, "<< /Length " + conteudo.length() + " >>\nstream\n" + conteudo + "\nendstream");
        }
        int inicio = out.size();
        StringBuilder t = new StringBuilder("xref\n0 " + (xref.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : xref) t.append(String.format("%010d 00000 n \n", o));
        t.append("trailer\n<< /Size " + (xref.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + inicio + "\n%%EOF\n");
        out.write(t.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    static void objecto(ByteArrayOutputStream out, List<Integer> xref, String s) throws Exception {
        xref.add(out.size());
        out.write((xref.size() + " 0 obj\n" + s + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- XML and request helpers ----

    static List<Element> elementos(Element e) {
        List<Element> l = new ArrayList<>();
        if (e == null) return l;
        NodeList n = e.getChildNodes();
        for (int i = 0; i < n.getLength(); i++)
            if (n.item(i).getNodeType() == Node.ELEMENT_NODE) l.add((Element) n.item(i));
        return l;
    }

    static Element child(Element e, String name) {
        for (Element c : elementos(e))
            if (c.getTagName().equals(name)) return c;
        return null;
    }

    static String texto(Element e, String name) {
        Element c = child(e, name);
        return c == null ? "" : c.getTextContent();
    }

    static String xml(Element e) throws Exception {
        if (e == null) return "";
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(e), new StreamResult(w));
        return w + "\n";
    }

    static String tag(String t, String v) {
        return "<" + t + ">" + v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + t + ">\n";
    }

    static String field(String body, String t) {
        Matcher m = Pattern.compile("<" + t + ">(.*?)</" + t + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static String param(String q, String name) {
        if (q != null)
            for (String p : q.split("&"))
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        return "";
    }

    static String decode(String s, String charset) throws Exception {
        return URLDecoder.decode(s, charset);
    }
}
