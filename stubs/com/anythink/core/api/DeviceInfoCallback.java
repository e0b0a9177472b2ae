/* Stand-in for the TopOn ad SDK, which no public registry serves; README.md says how it answers. */
package com.anythink.core.api;

public interface DeviceInfoCallback {

    void deviceInfo(String info);
}
