// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The object a page's script would report to; the stand-in's
// script reports nothing.
package com.blueware.agent.android.util;

public class OneapmWebViewClientProxy {
}
