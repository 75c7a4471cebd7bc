/*
 * Pins the index-based lookups and constant arrays of the constant classes. String and numeric
 * indexes map to fixed values, an index outside the accepted range fails with an
 * InvalidParamException carrying code -1000, and each list keeps its named constants at fixed
 * positions.
 */
package com.evtaren.common.constant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.evtaren.common.constant.status.AccountStatus;
import com.evtaren.common.constant.type.IMType;
import com.evtaren.common.constant.type.LoginIdType;
import com.evtaren.common.constant.type.ServiceType;
import com.evtaren.common.exception.InvalidParamException;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void imIdsTypesAndOperationsMapByIndex() throws Exception {
        assertEquals("gtalk", new IMMapping().getIMappingValue("1"));
        // An index with no entry yields null instead of throwing.
        assertNull(new IMMapping().getIMappingValue("3"));
        assertEquals(IMType.skype, IMType.build(1));
        assertEquals(IMOperation.remove, IMOperation.build(1));
        // getIndexValue holds one entry per enum constant.
        assertEquals(IMType.values().length, IMType.getIndexValue().length);
        assertArrayEquals(new String[]{"add", "remove"}, IMOperation.getAllValues());
    }

    @Test
    public void outOfRangeImIndexThrowsCodeMinus1000() {
        // Index 2 and a negative index both fall outside the accepted range.
        assertEquals("-1000", assertThrows(InvalidParamException.class, () -> IMType.build(2)).getCode());
        assertEquals("-1000", assertThrows(InvalidParamException.class, () -> IMType.build(-1)).getCode());
        assertEquals("-1000", assertThrows(InvalidParamException.class, () -> IMOperation.build(2)).getCode());
    }

    @Test
    public void listsHoldTheirNamedConstants() {
        // Callers may rely on these array positions, so reordering a constant list fails here.
        assertEquals(LoginIdType.EMAIL, LoginIdType.getAll()[2]);
        assertEquals(LoginMode.SIP, LoginMode.getAll()[1]);
        assertEquals(AccountStatus.SUSPEND, AccountStatus.getStatus()[4]);
        assertEquals(ServiceType.TALK, ServiceType.getAllServices()[0]);
        assertEquals("/api/gnum/authenticateuser/action", FloodCheckApi.list[0][1]);
    }
}
