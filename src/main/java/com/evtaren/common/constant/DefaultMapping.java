/*
 * Request path constants for a default data view and its debug counterpart.
 */
package com.evtaren.common.constant;

public interface DefaultMapping {
	String DEFAULT_MAPPING = "/defaultDataView" ;
	String DEFAULT_DEBUG_MAPPING = "/defaultDebugDataView" ;
}
