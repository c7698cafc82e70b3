/*
 * Downloads one link on a new background thread and hands the result back on the main thread.
 * _initialize must run first, because it stores the job name and the target. The target must be a
 * module class with a static processBA field. _download starts the thread, which fills _data and
 * either _success or _errormessage, then posts _complete to BA.handler. _complete raises the event
 * there. _getstring decodes whatever bytes are held as UTF-8.
 */
package brirelor.talaie.ir;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Class module: one HTTP download. _download fetches the link off the main thread, then raises
 * JobDone(job) on the target module, with _success telling whether the download worked.
 */
public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private Object _target = null;
    /**
     * Starts as an empty array, so _getstring gives an empty string before a download succeeds;
     * the thread replaces the whole array rather than appending to it.
     */
    private byte[] _data = new byte[0];

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    public String _download(final String _link) throws Exception {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(_link).openConnection();
                // Only status codes below 300 open the body stream. For any other code, in is
                // null, try-with-resources skips closing it, and the exception below records the
                // code, e.g. a 404 leaves _errormessage as java.io.IOException: HTTP 404.
                try (InputStream in = connection.getResponseCode() < 300 ? connection.getInputStream() : null) {
                    if (in == null) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    _data = out.toByteArray();
                    _success = true;
                }
            } catch (Exception e) {
                _success = false;
                _errormessage = e.toString();
            }
            // Posted after both the success and the failure path, so the target hears back either
            // way, on the thread that runs BA.handler rather than the download thread.
            BA.handler.post(this::_complete);
        }).start();
        return "";
    }

    private void _complete() {
        try {
            // _target must be a Class whose static processBA field holds that module's BA; any
            // reflection failure is rethrown unchecked on the main thread.
            BA target = (BA) ((Class<?>) _target).getField("processBA").get(null);
            target.raiseEvent(this, "jobdone", this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public String _getstring() throws Exception {
        return new String(_data, StandardCharsets.UTF_8);
    }
}
