/*
 * Sends HTTP requests to the address in url_string and keeps the outcome in fields instead of
 * returning it. post_string and post_file write a body, read the response into ret_data as
 * ISO-8859-15 text and set status_ok; on failure status_ok stays false, ret_data keeps its
 * previous value and status_msg gets a numbered message. set_url has to be called before either
 * post. set_proxy and reset_proxy change JVM-wide proxy properties, so they affect every later
 * connection in the process, while download takes its own address, writes the response to a file
 * and rethrows failures.
 */
package ppi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Properties;

class CServer {
	String url_string;
	URL url;
	boolean status_ok;
	String status_msg;
	/**
	 * Starts empty, so reading it before any successful post gives an empty string rather than
	 * null.
	 */
	String ret_data="";

	void set_url(String _url) {
        url_string = _url;
	}

	/**
	 * Writes into the live object returned by System.getProperties, so the values apply without a
	 * setProperties call; the port is passed as text.
	 */
	void set_proxy(String _proxy, String _port) {
		Properties systemSettings = System.getProperties();
		systemSettings.put("proxySet", "true");
		systemSettings.put("proxyHost", _proxy);
		systemSettings.put("proxyPort", _port);
		
	}

	void reset_proxy() {
		Properties systemSettings = System.getProperties();
		systemSettings.put("proxySet", "false");
		systemSettings.put("proxyHost", "");
		systemSettings.put("proxyPort", "");
		System.setProperties(systemSettings);
	}
	
	void post_string(String post_data) {
		try {
	        // Cleared first so that any exception leaves status_ok false; it becomes true only
	        // after the whole response has been read.
	        status_ok = false;
			url = new URL(url_string);
			URLConnection conn = url.openConnection();
			// Enabling output makes the connection send a request body, which for HTTP turns the
			// request into a POST.
			conn.setDoOutput(true);
			BufferedOutputStream out = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));

			// getBytes uses the platform default charset.
			out.write(post_data.getBytes());
			// Closing the output sends the body; only then is the response requested through
			// getInputStream.
			out.close();
			// At most 15000000 response bytes are kept; anything beyond is not read.
			final byte[] bytes = new byte[15000000];
			DataInputStream r = new DataInputStream(conn.getInputStream());
		    int read = 0;
		    int numRead = 0;
		    // read may return fewer bytes than asked and returns -1 at end of stream, so the loop
		    // accumulates until then or until the buffer is full; e.g. chunks of 4000 and 1200
		    // bytes leave read at 5200.
		    while (read < bytes.length && (numRead = r.read(bytes, read, bytes.length - read)) >= 0) {
		      read = read + numRead;
		    }
	        r.close();
	        // ISO-8859-15 maps each byte to exactly one char, so the string length equals read.
	        ret_data = new String(bytes, 0, read, "ISO-8859-15");
            status_ok = true;
		} catch (MalformedURLException e) {
            // The number in each message tells the cases apart: 1 for a bad address, 2 for an I/O
            // failure, 3 for anything else.
            status_msg = "Erro na liga\u00e7\u00e3o (1): " + get_error(e.getMessage());
		}
		catch (IOException e) {
            status_msg = "Erro na liga\u00e7\u00e3o (2): " + get_error(e.getMessage());
		} catch (Exception e) {
            status_msg = "Erro na liga\u00e7\u00e3o (3): " + get_error(e.getMessage());
		}

	}

	/**
	 * Writes post_data inside opening pr-server and xml_data tags, then the file, then the closing
	 * tags; an address ending in import3 sends the file in encoded blocks, any other address sends
	 * it line by line URL-encoded.
	 */
	void post_file(String post_data, String filename) {
		try {
	        status_ok = false;
			url = new URL(url_string);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			BufferedOutputStream out = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));
			
			out.write("<pr-server>\n".getBytes());
			out.write(post_data.getBytes());
			out.write("<xml_data>\n".getBytes());
			String line;
			if (url_string.endsWith("import3")) {
				// file sent as base64, in blocks of 2280 bytes
				BufferedInputStream src = new BufferedInputStream(new java.io.FileInputStream(filename));
				CBase64 b = new CBase64();
				byte[] data = new byte[2280];
				int count;
				while ((count = src.read(data, 0, 2280)) != -1) {
					// A short read is copied into an array of exactly count bytes so stale bytes
					// from the previous block are not encoded; e.g. a 5000-byte file gives blocks
					// of 2280, 2280 and 440.
					if (count == data.length) {
						out.write(b.encode(data).getBytes());
					} else {
						if (count > 0) {
							byte[] data2 = new byte[count];
							System.arraycopy(data, 0, data2, 0, count);
							out.write(b.encode(data2).getBytes());
						}
					}
				}
				out.write("\n".getBytes());
				src.close();
			} else {
				DataInputStream in = new DataInputStream(new java.io.FileInputStream(filename));
				// Lines are decoded as UTF-8; readLine drops line terminators and nothing is
				// written between encoded lines, so the lines arrive joined.
				BufferedReader d = new BufferedReader(new InputStreamReader(new BufferedInputStream(in),"UTF-8"));
				line = d.readLine();
				while (line != null) {
					// The one-argument URLEncoder.encode uses the platform default encoding.
					out.write(URLEncoder.encode(line).getBytes());
					line = d.readLine();
				}
				d.close();
			}
			out.write("</xml_data>\n".getBytes());
			out.write("</pr-server>\n".getBytes());
			out.close();
			// Same bounded read as in post_string.
			final byte[] bytes = new byte[15000000];
			DataInputStream r = new DataInputStream(conn.getInputStream());
		    int read = 0;
		    int numRead = 0;
		    while (read < bytes.length && (numRead = r.read(bytes, read, bytes.length - read)) >= 0) {
		      read = read + numRead;
		    }
	        r.close();
	         
	        ret_data = new String(bytes, 0, read, "ISO-8859-15");
            status_ok = true;
		} catch (MalformedURLException e) {
            status_msg = "Erro na liga\u00e7\u00e3o (1): " + get_error(e.getMessage());
		}
		catch (IOException e) {
            status_msg = "Erro na liga\u00e7\u00e3o (2): " + get_error(e.getMessage());
		} catch (Exception e) {
            status_msg = "Erro na liga\u00e7\u00e3o (3): " + get_error(e.getMessage());
		}

	}

	/**
	 * Removes the first occurrence of PR.trp.uri from an exception message so the text put into
	 * status_msg lacks that address; e.g. a message of the form "X: " followed by that address
	 * becomes "X: ".
	 */
	String get_error(String e1) {
		String atend = PR.trp.uri;
		if (e1.contains(atend)) {
			int idx = e1.indexOf(atend);
			e1 = e1.substring(0, idx) + e1.substring(idx + atend.length());
		}		
		return e1;
	}
	
	/**
	 * Posts post_data to uri and writes up to 15000000 response bytes to filename, without
	 * touching status_ok or status_msg. The file is opened before the response is read and written
	 * only afterwards, so a failure while reading leaves an empty file.
	 */
	void download(String uri, String post_data, String filename) throws IOException {
	    java.io.OutputStream out = null;
	    java.net.URLConnection conn = null;
	    java.io.InputStream in = null;
	    try
	    {
	        URL url = new URL(uri);
			conn = url.openConnection();
			conn.setDoOutput(true);
			BufferedOutputStream out2 = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));
			out2.write(post_data.getBytes());
			out2.close();

	        out = new BufferedOutputStream(new java.io.FileOutputStream(filename));
	        in = conn.getInputStream();
	        final byte[] bytes = new byte[15000000];
		    int read = 0;
		    int numRead = 0;
		    while (read < bytes.length && (numRead = in.read(bytes, read, bytes.length - read)) >= 0) {
		      read = read + numRead;
		    }
	        //write the bytes in filename
	        out.write(bytes, 0, read);
	    }
	    catch (Exception e){
	        e.printStackTrace();
	        // The caller tells the user that the file was not saved.
	        throw e;
	    }
	    finally {
	        // Close failures are ignored so they do not replace the exception being rethrown.
	        try {
	            if (in != null) in.close();
	            if (out != null) out.close();
	        } catch (java.io.IOException e) {
	        }        
	    }

	}
}
