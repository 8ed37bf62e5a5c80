/*
 * Builds one SQL condition from grouped rules: the items in a group are ANDed inside parentheses,
 * and the groups are ORed. In WRAPPER mode the query becomes a subquery aliased t and is filtered
 * by that condition. In any other mode the query is parsed as a plain SELECT, and the condition is
 * merged into its WHERE.
 */
package cn.garbenix.ezdp.resolver.impl;

import cn.garbenix.ezdp.consts.*;
import cn.garbenix.ezdp.model.DataPermissionItem;
import cn.garbenix.ezdp.resolver.DataPermSqlResolver;
import lombok.*;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.select.PlainSelect;

import java.math.BigDecimal;
import java.util.List;

import static java.util.stream.Collectors.joining;

/**
 * JSqlParserSqlResolver
 *
 * 基于JSqlParser的数据权限Sql语句解析器
 */
@RequiredArgsConstructor
public class JSqlParserSqlResolver implements DataPermSqlResolver {

    private final ApplyMethod applyMethod;

    @Override
    @SneakyThrows
    public String resolveSqlWithGroupRule(String sql, List<List<DataPermissionItem>> groupedRules) {
        // Groups [[a, b], [c]] become "(a AND b) OR (c)".
        String condition = groupedRules.stream()
                .map(group -> group.stream().map(this::toCondition).collect(joining(" AND ", "(", ")")))
                .collect(joining(" OR "));
        if (applyMethod == ApplyMethod.WRAPPER) {
            return "SELECT * FROM (" + sql + ") t WHERE " + condition;
        }
        // The SQL must parse to a plain SELECT, or this cast fails.
        PlainSelect select = (PlainSelect) CCJSqlParserUtil.parse(sql);
        // The old WHERE is parenthesized so its OR cannot bypass the rule: "a > 1 OR b = 1"
        // becomes "(a > 1 OR b = 1) AND (...)".
        select.setWhere(CCJSqlParserUtil.parseCondExpression(select.getWhere() == null ? condition
                : "(" + select.getWhere() + ") AND (" + condition + ")"));
        return select.toString();
    }

    private String toCondition(DataPermissionItem item) {
        // Any relation other than EQUAL and NOT_CONTROL is rendered as not-equal. NOT_CONTROL
        // yields a true condition whatever the value type.
        boolean equal = item.getRelation() == Relation.EQUAL;
        if (item.getRelation() == Relation.NOT_CONTROL) {
            return "1 = 1";
        }
        switch (item.getValueType()) {
            case ALL_VALUE:
                return equal ? "1 = 1" : "1 = 0";
            case EMPTY_VALUE:
                return item.getFieldName() + (equal ? " IS NULL" : " IS NOT NULL");
            default:
                // A null value renders as "= NULL". Strings are quoted with embedded quotes
                // doubled, so d'1 becomes 'd''1'. Numbers are normalized through BigDecimal, which
                // throws NumberFormatException on non-numeric text.
                String value = item.getValue() == null ? "NULL" : item.getFieldType() == FieldType.STRING
                        ? "'" + item.getValue().replace("'", "''") + "'" : new BigDecimal(item.getValue()).toPlainString();
                return item.getFieldName() + (equal ? " = " : " <> ") + value;
        }
    }
}
