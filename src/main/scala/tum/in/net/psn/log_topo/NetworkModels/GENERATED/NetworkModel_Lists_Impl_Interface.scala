package tum.in.net.psn.log_topo.NetworkModels.GENERATED

import tum.in.net.psn.log_topo.NetworkModels.GENERATED.FiniteListGraph.{List_graph_ext, list_graph_ext}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Interface.networkModel_Params_ext

object NetworkModel_Lists_Impl_Interface {

/**
 * A policy model packed for a caller: B is its node property type, C its global properties.
 */
sealed abstract class networkModel_packed_ext[A, B, C, D]

final case class NetworkModel_packed_ext[A, B, C, D](
  nm_name: List[Char],
  nm_target_focus: Boolean,
  nm_default: B,
  nm_eval_model: list_graph_ext[A, Unit] => (A => B) => Boolean,
  nm_verify_globals: list_graph_ext[A, Unit] => (A => B) => C => Boolean,
  nm_offending_flows: list_graph_ext[A, Unit] => (A => B) => List[List[(A, A)]],
  nm_node_props: networkModel_Params_ext[A, B, C, Unit] => A => B,
  nm_eval: list_graph_ext[A, Unit] => networkModel_Params_ext[A, B, C, Unit] => Boolean,
  more: D) extends networkModel_packed_ext[A, B, C, D]

/**
 * List() when eval_model holds; else every minimal list of g's edges whose removal makes it hold:
 * removing the list makes eval_model hold, and removing it less any one of its edges does not.
 */
def generic_offending_list[A : HOL.equal, B, C, D](eval_model: list_graph_ext[A, Unit] => (A => B) => Boolean,
                                                   g: list_graph_ext[A, Unit], nP: A => B): List[List[(A, A)]] = {
  implicit val equal_edge: HOL.equal[(A, A)] = new HOL.equal[(A, A)] {
    val `HOL.equal` = (e: (A, A), f: (A, A)) => HOL.eq[A](e._1, f._1) && HOL.eq[A](e._2, f._2)
  }
  def holds_without(f: List[(A, A)]): Boolean = g match {
    case List_graph_ext(nodes, edges, more) =>
      eval_model(List_graph_ext(nodes, Lista.filter[(A, A)](e => !f.exists(HOL.eq[(A, A)](e, _)), edges), more))(nP)
  }
  def sublists(es: List[(A, A)]): List[List[(A, A)]] = es match {
    case Nil => List(Nil)
    case e :: rest => val s = sublists(rest); s.map(e :: _) ++ s
  }
  if (eval_model(g)(nP)) List()
  else Lista.filter[List[(A, A)]](f => holds_without(f) &&
    Lista.list_all[(A, A)](e => !holds_without(Lista.removeAll[(A, A)](e, f)), f),
    sublists(FiniteListGraph.edgesL[A, Unit](g)))
}

}
