/*
 * Defines a network model over list graphs in which each node is either Interfering or Unrelated.
 * A graph satisfies the model when every Interfering node can reach, ignoring edge direction, no
 * node other than Unrelated ones. eval_model performs this check, and netModel_node_props turns a
 * parameter record into a total node-to-config function. nonInterference_eval adds graph validity
 * and the global check in front of eval_model. nM_LIB_NonInterference packs these functions, the
 * offending-list search and the model name into one record.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object NM_NonInterference {

def target_focus: Boolean = true

/**
 * Makes every edge undirected, takes the transitive successors of v, then removes v itself, so a
 * node on a cycle does not count as reaching itself.
 */
def undirected_reachable[A : HOL.equal](g: FiniteListGraph.list_graph_ext[A,
                    Unit],
                                  v: A):
      List[A]
  =
  Lista.removeAll[A](v,
                      FiniteListGraph.succ_tran(FiniteListGraph.undirected(g), v))

sealed abstract class node_config

final case class Interfering() extends node_config

final case class Unrelated() extends node_config

/**
 * All four pairs of the two constructors are listed, so the match is total.
 */
def equal_node_configa(a: node_config, b: node_config): Boolean = (a, b)
  match {
  case (Unrelated(), Interfering()) => false
  case (Interfering(), Unrelated()) => false
  case (Unrelated(), Unrelated()) => true
  case (Interfering(), Interfering()) => true
}

/**
 * Supplies the HOL.equal instance that list operations such as remdups and equal_list need for
 * node_config.
 */
implicit def equal_node_config: HOL.equal[node_config] = new
  HOL.equal[node_config] {
  val `HOL.equal` = (a: node_config, b: node_config) => equal_node_configa(a, b)
}

def eval_model[A : HOL.equal](g: FiniteListGraph.list_graph_ext[A, Unit],
                        nP: A => node_config):
      Boolean
  =
  // Holds only if the test below succeeds for every node returned by nodesL.
  Lista.list_all[A](n =>
                     (equal_node_configa(nP(n), Interfering()) match {
case true =>
  {
    // Deduplicates the configs of all reachable nodes; if n reaches two Unrelated nodes, this
    // gives List(Unrelated()) and passes, but any reachable Interfering node leaves Interfering in
    // the list and fails.
    val result = Lista.remdups[node_config](Lista.map[A, node_config](nP,
                                 undirected_reachable[A](g, n)))
    Lista.nulla[node_config](result) ||
      Lista.equal_list[node_config](result, List(Unrelated()))
  }
// Unrelated nodes impose no constraint of their own.
case false => true
}),
                     FiniteListGraph.nodesL[A, Unit](g))

/**
 * The model has no global properties, so this check always passes.
 */
def verify_globals[A](g: FiniteListGraph.list_graph_ext[A, Unit],
                nP: A => node_config, globals: Unit):
      Boolean
  = true

/**
 * Nodes without an explicit config get the stricter Interfering setting.
 */
def default_node_properties: node_config = Interfering()

def netModel_node_props[A : NetworkModel_Vertices.vertex,
                 B, C](p:
                      NetworkModel_Interface.networkModel_Params_ext[A,
                                      node_config, B, C]):
      A => node_config
  =
  ((i: A) => (NetworkModel_Interface.node_properties[A, node_config, B,
               C](p)).apply(i)
               match {
               // A node absent from the parameter map falls back to the default.
               case None => default_node_properties
               case Some(np) => np
             })

def nonInterference_eval[A : HOL.equal : NetworkModel_Vertices.vertex :
                  Orderings.linorder](g: FiniteListGraph.list_graph_ext[A, Unit],
                                p:
                                  NetworkModel_Interface.networkModel_Params_ext[A,
                          node_config, Unit,
                          Unit]):
      Boolean
  =
  // The && chain short-circuits, so an invalid graph is rejected before eval_model runs.
  FiniteListGraph.valid_list_graph[A, Unit](g) &&
    (verify_globals[A](g, netModel_node_props[A,
                       Unit, Unit](p), NetworkModel_Interface.model_global_properties[A,
         node_config, Unit,
         Unit](p)) &&
      eval_model[A](g, netModel_node_props[A, Unit, Unit](p)))

/**
 * Curried wrapper that hands eval_model to the generic offending-list search, which returns lists
 * of edges.
 */
def nonInterference_offending_list[A :
                             HOL.equal]:
      FiniteListGraph.list_graph_ext[A, Unit] =>
        (A => node_config) => List[List[(A, A)]]
  =
  ((a: FiniteListGraph.list_graph_ext[A, Unit]) => (b: A => node_config) =>
    NetworkModel_Lists_Impl_Interface.generic_offending_list[A, node_config,
                      Unit, Unit](((aa: FiniteListGraph.list_graph_ext[A, Unit]) =>
                                    (ba: A => node_config) =>
                                    eval_model[A](aa, ba)), a,
                                   b))

def nM_LIB_NonInterference[A : HOL.equal : NetworkModel_Vertices.vertex :
                     Orderings.linorder]:
      NetworkModel_Lists_Impl_Interface.networkModel_packed_ext[A, node_config,
                         Unit, Unit]
  =
  // The character list is the model name; the trailing unit is the empty global properties value.
  NetworkModel_Lists_Impl_Interface.NetworkModel_packed_ext[A, node_config,
                     Unit,
                     Unit](List('N', 'o', 'n', 'I', 'n', 't', 'e', 'r', 'f',
                                 'e', 'r', 'e', 'n', 'c', 'e'),
                            target_focus, default_node_properties,
                            ((a: FiniteListGraph.list_graph_ext[A, Unit]) =>
                              (b: A => node_config) => eval_model[A](a, b)),
                            ((a: FiniteListGraph.list_graph_ext[A, Unit]) =>
                              (b: A => node_config) => (c: Unit) =>
                              verify_globals[A](a, b, c)),
                            nonInterference_offending_list[A],
                            ((a: NetworkModel_Interface.networkModel_Params_ext[A,
                                node_config, Unit, Unit]) =>
                              netModel_node_props[A, Unit, Unit](a)),
                            ((a: FiniteListGraph.list_graph_ext[A, Unit]) =>
                              (b: NetworkModel_Interface.networkModel_Params_ext[A,
                                node_config, Unit, Unit]) =>
                              nonInterference_eval[A](a, b)), ())

} /* object NM_NonInterference */
