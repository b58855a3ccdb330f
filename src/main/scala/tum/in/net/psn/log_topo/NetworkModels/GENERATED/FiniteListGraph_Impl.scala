/*
 * Checks that both endpoints of every edge appear in the vertex list, testing each endpoint
 * against a red-black tree set built from that list.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object FiniteListGraph_Impl {

def valid_list_graph_impl_rs[A : Orderings.linorder](v: RBT.rbt[A, Unit], e: List[(A, A)]): Boolean
  = (v, e) match {
  // An empty edge list is valid, even when the vertex list is empty.
  case (_, Nil) => true
  case (v, (v1, v2) :: es) =>
    RBTSetImpl.rs_memb[A].apply(v1)(v) &&
      (RBTSetImpl.rs_memb[A].apply(v2)(v) && valid_list_graph_impl_rs[A](v, es))
}

def valid_list_graph_impl[A : Orderings.linorder](v: List[A], e: List[(A, A)]):
      Boolean
  = valid_list_graph_impl_rs[A](RBTSetImpl.list_to_rs[A].apply(v), e)

}
