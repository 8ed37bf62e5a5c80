/*
 * One page of results: the total count and that page's items.
 */
package cn.garbenix.ezdp.web;

import lombok.Data;

import java.util.List;

/**
 * Pagination
 *
 * 分页结果
 */
@Data
public class Pagination<T> {
    private Long total;
    private List<T> list;
}
