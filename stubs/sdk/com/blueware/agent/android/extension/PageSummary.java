// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The summary of one WebView page.
package com.blueware.agent.android.extension;

public class PageSummary {
    public String name;
    public String os;
    public String osversion;
    public String uuid;
    public String local;
    public String power;
    public String memory;
    public String operator;
    public String appversion;
}
