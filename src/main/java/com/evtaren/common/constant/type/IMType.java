/*
 * Enum of two messaging kinds, each carrying one string for the gateway side and one for the
 * database side. build turns a zero-based position into a constant and rejects positions outside
 * the declared range. getIndexValue lists the accepted positions as strings.
 */
package com.evtaren.common.constant.type;

import com.evtaren.common.exception.InvalidParamException;

public enum IMType {

	gtalk("gtalk","GTK"),
	skype("skype","SKP");
	
	private String gateWayValue;
	private String dataBaseValue;
	
	private IMType(String gateWayValue, String dataBaseValue){
		this.gateWayValue = gateWayValue;
		this.dataBaseValue = dataBaseValue;
	}
	
	public String getGateWayValue() {
        return gateWayValue;
    }
    public String getDataBaseValue() {
        return dataBaseValue;
    }
	
    /**
     * values() returns the constants in declaration order, so build(0) gives the first and
     * build(1) the second, while build(2) or build(-1) throws InvalidParamException with code
     * "-1000".
     */
    public static IMType build(int i) throws InvalidParamException{
    	IMType[] imt = IMType.values();
    	if(i < 0 || imt.length <= i) {
    		throw new InvalidParamException("-1000","Can not build the enum IMType. value:" + i +" is not support by the IMType");
    	}
    	return imt[i];
    }
    
    /**
     * Written out by hand for the two constants, so adding a constant means extending this array
     * to keep it in step with build.
     */
    public static String[] getIndexValue() {
		return new String[]{"0","1"};
	}

	public static void main(String[] args) {
		try {
			System.out.println("");
			IMType.build(0);
		} catch (InvalidParamException e) {
			e.printStackTrace();
		}
	}
}
