// Stand-in for Play services' GoogleApiClient (com.google.android.gms, not served here): the type
// only, as the library screen passes it around.
package com.google.android.gms.common.api;

/**
 * Empty and instantiable here, unlike Play services' abstract client with connect methods.
 */
public class GoogleApiClient {
}
