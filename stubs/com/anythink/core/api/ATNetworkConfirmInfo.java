// Stand-in for AnyThink ATNetworkConfirmInfo.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {}
