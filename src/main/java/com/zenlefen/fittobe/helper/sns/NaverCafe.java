/*
 * Calls the Naver cafe open API directly with a bearer access token. join adds the token's user to
 * a cafe under a nickname over a plain HttpURLConnection, and post publishes an article with
 * images as multipart form data. Both print the server's reply or any exception to standard output
 * instead of returning or throwing.
 */
package com.zenlefen.fittobe.helper.sns;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class NaverCafe {

	private String token;

	public static void join(String accessToken, String clubid, String mentionid) {
		String header = "Bearer " + accessToken; // Bearer 다음에 공백 추가
		HttpURLConnection con = null;
		try {
			String apiURL = "https://openapi.naver.com/v1/cafe/" + clubid + "/members";
			URL url = new URL(apiURL);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("POST");
			con.setRequestProperty("Authorization", header);

			// The nickname is percent-encoded as UTF-8, and that result is encoded again with
			// MS949 before being sent as the form body.
			String body = "nickname=" + URLEncoder.encode(URLEncoder.encode(mentionid, "UTF-8"), "MS949");

			// Post body 전송.
			con.setDoOutput(true);
			DataOutputStream wr = new DataOutputStream(con.getOutputStream());
			try {
				wr.writeBytes(body);
				wr.flush();
			} finally {
				wr.close();
			}


			BufferedReader br;
			int responseCode = con.getResponseCode();
			// Non-200 replies are read from the error stream, so the body is printed in either
			// case.
			if (responseCode == 200) { // 정상 호출
				br = new BufferedReader(new InputStreamReader(con.getInputStream()));
			} else {  // 에러 발생
				br = new BufferedReader(new InputStreamReader(con.getErrorStream()));
			}
			String inputLine;
			StringBuffer response = new StringBuffer();
			try {
				while ((inputLine = br.readLine()) != null) {
					response.append(inputLine);
				}
			} finally {
				br.close();
			}
			System.out.println(response.toString());
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}

	/**
	 * images and imageUrls are paired by index. imageUrls needs at least as many entries as
	 * images, or the index error is caught and printed.
	 */
	public static void post(String accessToken, String clubid, String menuid, String title, String html, List<byte[]> images, List<String> imageUrls) {
		String header = "Bearer " + accessToken; // Bearer 다음에 공백 추가
		try {
			String apiURL = "https://openapi.naver.com/v1/cafe/" + clubid + "/menu/" + menuid + "/articles";
			NaverMultipartUtil multipart = new NaverMultipartUtil(apiURL);
			multipart.addHeaderField("Authorization", header);
			multipart.readyToConnect();
			title = URLEncoder.encode(title, "UTF-8");
			html = URLEncoder.encode(html, "UTF-8");
			multipart.addFormField("subject", title);
			multipart.addFormField("content", html);

			for (int i = 0; i < images.size(); i++) {
				// Each image part is named by its index: 0, 1, 2 and so on.
				multipart.addRawBytesPart(String.valueOf(i), images.get(i), new URL(imageUrls.get(i)));
			}

			List<String> response = multipart.finish();
			System.out.println("SERVER REPLIED:");
			for (String line : response) {
				System.out.println(line);
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
