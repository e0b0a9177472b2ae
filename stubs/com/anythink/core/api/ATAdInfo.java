/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no public registry serves: only the members
 * that TopenPlugin calls. Loads answer through the main looper, loaded when ATSDK.init had an app
 * id and key and the placement id is not empty; a show plays its events in order.
 */
package com.anythink.core.api;

public class ATAdInfo {
}
