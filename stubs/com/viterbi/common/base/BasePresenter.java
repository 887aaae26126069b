// Stand-in for the maker's common library (no registry serves it): the presenter type of the contracts.
package com.viterbi.common.base;

public interface BasePresenter {
}
