// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: the context handed to a JsonSerializer (the
// agent's code calls none of its members).
package com.blueware.com.google.gson;

public interface JsonSerializationContext {
}
