/*
 * Sends HTTP requests one at a time on a dedicated HandlerThread and reports each outcome to a
 * Listener. enqueueGet posts a message to the handler. The handler opens a connection with the
 * user-agent and referer from ClientInfo, performs the request, and treats only status 200 as
 * success. Every failure, from a bad URL to an I/O error or another status, is reported as
 * onFailure. The response stream is closed once the callback returns.
 */
package com.nhn.android.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpSender {
  /**
   * Both callbacks run on the handler thread; the response stream is closed after onSuccess
   * returns, so it must be read inside the callback.
   */
  public interface Listener {
    void onSuccess(String url, InputStream responseInputStream);
    void onFailure(String url);
  }
  
  /**
   * 
   * @param priority set http sender handler thread priority
   * 
   */
  public HttpSender(int priority, Listener listener,  String threadName) {
    // These fields must be set before startHandlerThread, which reads threadName and priority.
    this.priority = priority;
    this.listener = listener;
    this.threadName = threadName;
    
    startHandlerThread();
  }
  
  /**
   * Added as a Cookie header only when non-empty.
   */
  private String cookie;
  
  Listener listener;
  String threadName;
  private HandlerThread handlerThread;
  private Handler handler;

  int priority;
  
  /**
   * Closing the buffered stream also closes the connection's output stream, which ends the request
   * body before the response is read.
   */
  private void writeBody(OutputStream out, byte[] body) throws IOException {
    BufferedOutputStream bos = new BufferedOutputStream(out);
    bos.write(body, 0, body.length);
    bos.flush();
    bos.close();
  }
  
  private void notifyFailure(String url, int responseCode) {
    if (listener != null) {
      listener.onFailure(url);
    }
  }
  /**
   * Any status other than 200, even another 2xx such as 204, goes to onFailure.
   */
  private void handleResponse(String url, int responseCode, InputStream in) {
    if (responseCode == HttpURLConnection.HTTP_OK) {
      notifySuccess(url, in);
    } else {
      notifyFailure(url, responseCode);
    }
  }
  
  private void notifySuccess(String url, InputStream responseInputStream) {
    if (listener != null) {
      listener.onSuccess(url, responseInputStream);
    }
    
  }
  
  private void setRequestHeaders(HttpURLConnection conn) {
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    if (!TextUtils.isEmpty(cookie)) {
      conn.setRequestProperty("Cookie", cookie);
    }
  }
  private void startHandlerThread() {
    handlerThread = new HandlerThread(threadName);
    if (priority != -1) {
      // -1 keeps the thread's default priority
      handlerThread.setPriority(priority);
    }
    handlerThread.start();
    
    // A message with what 0 carries a URL string for a GET; any other what must carry a String
    // array holding the URL and then the body for a POST.
    handler = new Handler(handlerThread.getLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what == 0) {
          getRequest((String) msg.obj);
        } else {
          String[] spec = (String[]) msg.obj;
          postRequest(spec[0], spec[1]);
        }
      };
    };
  }
  
  /**
   * Returns null for a malformed URL or an I/O error, and callers turn that into onFailure; the
   * connect and read timeouts are 10,000 ms each.
   */
  private HttpURLConnection openConnection(String spec) {
    HttpURLConnection conn = null;
    try {
      URL url = new URL(spec);
      conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(10 * 1000);
      conn.setReadTimeout(10 * 1000);
      conn.setRequestProperty("User-Agent", ClientInfo.getUserAgent());
      conn.setRequestProperty("Referer", ClientInfo.getReferer());
    } catch (MalformedURLException e) {
      Log.e("HttpSender", e.getMessage(), e);
      return null;
    } catch (IOException e) {
      Log.e("HttpSender", e.getMessage(), e);
      return null;
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    
    return conn;
  }
  
  /**
   * Removes only messages still queued; a request already running on the thread still completes.
   */
  public void cancelPendingRequests() {
    try {
      handler.removeCallbacksAndMessages(null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void enqueueGet(String spec) {
    // Returns at once; the GET runs later on the handler thread, in queue order.
    Message.obtain(handler, 0, spec).sendToTarget();
  }

  void postRequest(String spec, String body) {
    InputStream responseInputStream = null;
    if (spec == null) {
      return;
    }
    HttpURLConnection conn = openConnection(spec);
    if (conn == null) {
      if (listener != null) {
        listener.onFailure(spec);
      }
    } else {
      try {
        setRequestHeaders(conn);
        
        conn.setDoOutput(true);
        
        if (body != null) {
          // The fixed length is the UTF-8 byte count, not the character count; for example, "é" is
          // one character but two bytes.
          byte[] postBody = body.getBytes("UTF-8");
          conn.setFixedLengthStreamingMode(postBody.length);
          
          writeBody(conn.getOutputStream(), postBody);
          
        }

        // A null body still sets output mode but writes nothing before the response is read.
        responseInputStream = conn.getInputStream();
        handleResponse(spec, conn.getResponseCode(), responseInputStream);

      } catch (IOException e) {
        Log.e("HttpSender", e.getMessage(), e);

        if (listener != null) {
          listener.onFailure(spec);
        }
      } finally {
        // Closing happens after the listener has returned, on both the success and the failure
        // path.
        if (responseInputStream != null) {
          try {
            responseInputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      
    }
    
  }
  
  /**
   * Unlike postRequest, this path does not call setRequestHeaders, so no Content-Type or Cookie
   * header is sent.
   */
  void getRequest(String spec) {
    InputStream responseInputStream = null;
    if (spec == null) {
      return;
    }
    HttpURLConnection conn = openConnection(spec);
    if (conn == null) {
      if (listener != null) {
        listener.onFailure(spec);
      }
    } else {
      try {
        
        responseInputStream = conn.getInputStream();
        handleResponse(spec, conn.getResponseCode(), responseInputStream);
        
      } catch (IOException e) {
        Log.e("HttpSender", e.getMessage(), e);
        
        if (listener != null) {
          listener.onFailure(spec);
        }
      } finally {
        if (responseInputStream != null) {
          try {
            responseInputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      
    }
    
  }
}
