/*
 * Tests DefaultDataPermClient with JSqlParserSqlResolver, using lambdas as finders. The rule
 * finder returns the given rules only for subsystem "s", user "u1" and operation "op", and null
 * otherwise. The mode finder always returns the chosen mode. One shared RpcParam is filled by the
 * helper. A test may add the SQL after building the client, because prepare keeps that same map.
 */
package cn.garbenix.ezdp;

import cn.garbenix.ezdp.client.impl.DefaultDataPermClient;
import cn.garbenix.ezdp.consts.*;
import cn.garbenix.ezdp.exception.NotGrantDataPermissionException;
import cn.garbenix.ezdp.model.*;
import cn.garbenix.ezdp.resolver.impl.JSqlParserSqlResolver;
import org.junit.Test;

import java.util.List;

import static cn.garbenix.ezdp.consts.ApplyMethod.*;
import static cn.garbenix.ezdp.consts.FieldType.*;
import static cn.garbenix.ezdp.consts.MatchingMode.*;
import static cn.garbenix.ezdp.consts.Relation.*;
import static cn.garbenix.ezdp.consts.ValueType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class DataPermClientTest {

    private final RpcParam param = new RpcParam();

    private DefaultDataPermClient client(ApplyMethod method, MatchingMode mode, List<List<DataPermissionItem>> rules) {
        DataPermissionBaseInfo baseInfo = new DataPermissionBaseInfo();
        baseInfo.setMatchingMode(mode);
        DefaultDataPermClient client = new DefaultDataPermClient((u, o) -> baseInfo,
                (s, u, o) -> asList("s", "u1", "op").equals(asList(s, u, o)) ? rules : null,
                new JSqlParserSqlResolver(method), null);
        param.put(ParamNames.SUBSYSTEM, "s");
        param.put(ParamNames.USER_ID, "u1");
        param.put(ParamNames.OPERATION_IDENTIFIER, "op");
        client.prepare(param);
        return client;
    }

    @Test
    public void embedThroughCall() {
        DefaultDataPermClient client = client(EMBED, LENIENT, asList(
                asList(new DataPermissionItem("c", STRING, EQUAL, CONSTANT, "d'1"),
                        new DataPermissionItem("d", STRING, EQUAL, USER_ID, null)),
                asList(new DataPermissionItem("e", NUMBER, NOT_EQUAL, CONSTANT, "3"))));
        param.put(ParamNames.SQL, "SELECT * FROM t WHERE a > 1 OR b = 1");
        // The quote is doubled, the USER_ID item takes "u1", and NUMBER "3" stays unquoted.
        assertEquals("SELECT * FROM t WHERE (a > 1 OR b = 1) AND ((c = 'd''1' AND d = 'u1') OR (e <> 3))", client.call());
    }

    @Test
    public void wrapper() {
        // EMPTY_VALUE with EQUAL gives IS NULL. NOT_CONTROL ignores its "x" and gives 1 = 1. A
        // null constant gives f = NULL. ALL_VALUE with NOT_EQUAL gives 1 = 0.
        assertEquals("SELECT * FROM (SELECT 1) t WHERE (c IS NULL AND 1 = 1 AND f = NULL) OR (1 = 0)", client(WRAPPER, LENIENT, asList(
                asList(new DataPermissionItem("c", STRING, EQUAL, EMPTY_VALUE, null),
                        new DataPermissionItem("d", STRING, NOT_CONTROL, CONSTANT, "x"),
                        new DataPermissionItem("f", STRING, EQUAL, CONSTANT, null)),
                asList(new DataPermissionItem("e", STRING, NOT_EQUAL, ALL_VALUE, null))))
                .addPermissionCondition("SELECT 1", "s", "u1"));
        // The USER_ID item gets "u1", which cannot be parsed as a NUMBER value.
        assertThrows(NumberFormatException.class, () -> client(WRAPPER, LENIENT, asList(asList(
                new DataPermissionItem("e", NUMBER, EQUAL, USER_ID, null)))).addPermissionCondition("SELECT 1", "s", "u1"));
    }

    @Test
    public void noRules() {
        // Null rules under LENIENT return the SQL untouched.
        assertEquals("SELECT 1", client(EMBED, LENIENT, null).addPermissionCondition("SELECT 1", "s", "u1"));
        // An empty rule list under STRICT is rejected.
        assertThrows(NotGrantDataPermissionException.class,
                () -> client(EMBED, STRICT, asList()).addPermissionCondition("SELECT 1", "s", "u1"));
    }
}
