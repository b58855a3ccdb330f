/*
 * Orders lists lexicographically using an element order and equality, so "A" < "AB" < "B".
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object List_lexord {

/**
 * Lexicographic by element; a proper prefix comes first.
 */
def less_eq_list[A : HOL.equal : Orderings.order](xs: List[A], ys: List[A]): Boolean = (xs, ys) match {
  // The empty list is at most anything.
  case (Nil, _) => true
  case (_ :: _, Nil) => false
  case (x :: xs, y :: ys) => Orderings.less[A](x, y) || (HOL.eq[A](x, y) && less_eq_list[A](xs, ys))
}

def less_list[A : HOL.equal : Orderings.order](xs: List[A], ys: List[A]): Boolean = (xs, ys) match {
  // Nothing is strictly below the empty list.
  case (_, Nil) => false
  case (Nil, _ :: _) => true
  // Recurse only past equal heads: for "AB" against "AC", 'A' ties and 'B' < 'C' decides.
  case (x :: xs, y :: ys) => Orderings.less[A](x, y) || (HOL.eq[A](x, y) && less_list[A](xs, ys))
}

}
