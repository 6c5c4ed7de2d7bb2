// Stand-in for the applet's host, a browser's Java plug-in, which can't be had here: it makes the real
// Impresiondirecta, answers its getParameter from name=value arguments and calls init() as a browser would.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import mx.com.selredex.erp.print.Impresiondirecta;

public class VisorApplet {
    public static void main(String[] args) {
        Map<String, String> parametros = new HashMap<>();
        for (String arg : args) {
            String[] par = arg.split("=", 2);
            parametros.put(par[0], par[1]);
        }
        Impresiondirecta applet = new Impresiondirecta();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public String getParameter(String name) { return parametros.get(name); }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        // Only init() runs; a browser also calls start() and supplies the bases and context
        // returned null here.
        applet.init();
    }
}
