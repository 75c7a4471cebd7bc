/*
 * Field keys for a provider id, its group id and access number.
 */
package com.evtaren.common.constant.key;

public interface ProviderKey {
	String PROVIDER_ID = "provider_id" ;
	String PROVIDER_GRP_ID = "provider_grp_id" ;
	String ACCESS_NO = "access_no" ;
}
