// Stand-in for the Tapjoy SDK's event request.
package com.tapjoy;

public class TJEventRequest {
}
