package com.zenlefen.fittobe.helper.sns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a multipart/form-data POST over HttpURLConnection. Headers go in before readyToConnect,
 * which opens the body; parts follow, and finish closes the body and returns the reply's lines.
 */
public class NaverMultipartUtil {

	private static final String LINE_FEED = "\r\n";

	private final String boundary;
	private final HttpURLConnection httpConn;
	private OutputStream outputStream;

	public NaverMultipartUtil(String requestURL) throws IOException {
		boundary = "===" + System.currentTimeMillis() + "===";
		httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
		httpConn.setRequestMethod("POST");
		httpConn.setUseCaches(false);
		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
		httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	public void addHeaderField(String name, String value) {
		httpConn.setRequestProperty(name, value);
	}

	/**
	 * Opens the request body, so every header must be added before this.
	 */
	public void readyToConnect() throws IOException {
		outputStream = httpConn.getOutputStream();
	}

	public void addFormField(String name, String value) throws IOException {
		write("--" + boundary + LINE_FEED
				+ "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_FEED
				+ "Content-Type: text/plain; charset=UTF-8" + LINE_FEED
				+ LINE_FEED
				+ value + LINE_FEED);
	}

	/**
	 * The file name is the last path segment of url, and the content type is guessed from it.
	 */
	public void addRawBytesPart(String fieldName, byte[] bytes, URL url) throws IOException {
		String path = url.getPath();
		String fileName = path.substring(path.lastIndexOf('/') + 1);
		String contentType = URLConnection.guessContentTypeFromName(fileName);
		write("--" + boundary + LINE_FEED
				+ "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"" + LINE_FEED
				+ "Content-Type: " + (contentType != null ? contentType : "application/octet-stream") + LINE_FEED
				+ "Content-Transfer-Encoding: binary" + LINE_FEED
				+ LINE_FEED);
		outputStream.write(bytes);
		write(LINE_FEED);
	}

	/**
	 * Returns the reply's lines when the status is 200; any other status throws an IOException
	 * with the status and the error body.
	 */
	public List<String> finish() throws IOException {
		write("--" + boundary + "--" + LINE_FEED);
		outputStream.close();

		int status = httpConn.getResponseCode();
		InputStream in = (status == HttpURLConnection.HTTP_OK) ? httpConn.getInputStream() : httpConn.getErrorStream();
		List<String> response = new ArrayList<>();
		if (in != null) {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					response.add(line);
				}
			}
		}
		httpConn.disconnect();
		if (status != HttpURLConnection.HTTP_OK) {
			throw new IOException("Server returned non-OK status: " + status + " " + String.join("\n", response));
		}
		return response;
	}

	private void write(String text) throws IOException {
		outputStream.write(text.getBytes(StandardCharsets.UTF_8));
	}
}
