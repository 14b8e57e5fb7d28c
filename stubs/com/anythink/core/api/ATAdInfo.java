// Stand-in for AnyThink ATAdInfo.
package com.anythink.core.api;

public class ATAdInfo {}
