package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object FiniteListGraph {

sealed abstract class list_graph_ext[A, B]

final case class List_graph_ext[A, B](nodes: List[A], edges: List[(A, A)], more: B) extends list_graph_ext[A, B]

def nodesL[A, B](g: list_graph_ext[A, B]): List[A] = g match {
  case List_graph_ext(nodes, _, _) => nodes
}

def edgesL[A, B](g: list_graph_ext[A, B]): List[(A, A)] = g match {
  case List_graph_ext(_, edges, _) => edges
}

def valid_list_graph[A : Orderings.linorder, B](g: list_graph_ext[A, B]): Boolean =
  FiniteListGraph_Impl.valid_list_graph_impl[A](nodesL[A, B](g), edgesL[A, B](g))

/**
 * The same graph with every edge also reversed.
 */
def undirected[A, B](g: list_graph_ext[A, B]): list_graph_ext[A, B] = g match {
  case List_graph_ext(nodes, edges, more) => List_graph_ext(nodes, edges ++ edges.map(_.swap), more)
}

/**
 * Every node reachable from v over one or more edges, each once; v itself only when it lies on a
 * cycle.
 */
def succ_tran[A : HOL.equal, B](g: list_graph_ext[A, B], v: A): List[A] = {
  def reach(todo: List[A], seen: List[A]): List[A] = todo match {
    case Nil => seen
    case x :: rest =>
      val fresh = Lista.remdups[A](edgesL[A, B](g).collect {
        case (a, b) if HOL.eq[A](a, x) && !seen.exists(HOL.eq[A](b, _)) => b
      })
      reach(rest ++ fresh, seen ++ fresh)
  }
  reach(List(v), Nil)
}

}
