package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object SetGA {

/**
 * Inserts each element of the list, in order, into the empty set.
 */
def gen_list_to_set[A, B](empty: Unit => B, ins: A => B => B): List[A] => B =
  (l: List[A]) => l.foldLeft(empty(()))((s: B, x: A) => ins(x)(s))

}
