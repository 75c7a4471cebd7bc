/*
 * Three fixed type codes whose strings start with a digit and a hyphen, so PROVIDER is
 * "3-PROVIDER" and SUBSCRIBER is "1-SUBSCRIBER", not their bare names.
 */
package com.evtaren.common.constant.type;

public class FixedType {

	private static final String[] fixedTypes = {"3-PROVIDER","2-COOPERATE", "1-SUBSCRIBER"};

	public static final String PROVIDER = fixedTypes[0];

	public static final String COOPERATE = fixedTypes[1];

	public static final String SUBSCRIBER = fixedTypes[2];
	
}
