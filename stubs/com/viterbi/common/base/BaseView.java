// Stand-in for the maker's common library (no registry serves it): the view type of the contracts.
package com.viterbi.common.base;

public interface BaseView {
}
