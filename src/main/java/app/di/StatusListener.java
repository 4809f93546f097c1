/*
 * Single-method callback interface that is handed a status string.
 */
package app.di;

public interface StatusListener {
   void onCosmosResponse(String status);
}
